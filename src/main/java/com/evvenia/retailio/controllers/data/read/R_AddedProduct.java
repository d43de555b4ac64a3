/*
 * Looks up AddedProduct carts by an owner id plus one local id field, one lookup per kind of
 * document: bill, return, order or stock update. Each query uses findFirst, so it returns the
 * first match or null. The result stays tied to the Realm held in the field, so call realmClose
 * only after the caller is done with it. The two helper methods work on a cart that has already
 * been fetched.
 */
package com.evvenia.retailio.controllers.data.read;

import com.evvenia.retailio.models.products.cart.AddedProduct;
import com.evvenia.retailio.models.products.product.Product;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;

import io.realm.Realm;

public class R_AddedProduct {

    private Realm realm;

    public Realm getRealm() {
        realm = DBConfigBuilder.getRealm();
        return realm;
    }

    public void realmClose() {
        if (realm != null)
            realm.close();
    }

    public AddedProduct getBillProduct(Long customerId, String billLocalId) {
        AddedProduct addedProduct = getRealm().where(AddedProduct.class)
                .equalTo("customerId", customerId)
                .equalTo("billLocalId", billLocalId)
                .findFirst();
        return addedProduct;
    }

    public AddedProduct getReturnProduct(Long customerId, String billReturnId) {
        AddedProduct addedProduct = getRealm().where(AddedProduct.class)
                .equalTo("customerId", customerId)
                .equalTo("billReturnId", billReturnId)
                .findFirst();
        return addedProduct;
    }

    /**
     * Matches the billReturnId argument against the orderLocalId field.
     */
    public AddedProduct getOrderProduct(Long customerId, String billReturnId) {
        AddedProduct addedProduct = getRealm().where(AddedProduct.class)
                .equalTo("customerId", customerId)
                .equalTo("orderLocalId", billReturnId)
                .findFirst();
        return addedProduct;
    }

    public AddedProduct getUpdateStockProduct(Long brandId, String stockUpdateId) {
        AddedProduct addedProduct = getRealm().where(AddedProduct.class)
                .equalTo("brandId", brandId)
                .equalTo("stockUpdateId", stockUpdateId)
                .findFirst();
        return addedProduct;
    }

    /**
     * Expects a non-null cart; the count is the size of its product list.
     */
    public Integer getBillProductsListCount(AddedProduct addedProduct) {
        return addedProduct.getProductList().size();
    }

    /**
     * Runs the same query as getBillProduct.
     */
    public AddedProduct getCartPage(Long customerId, String billLocalId) {
        AddedProduct addedProduct = getRealm().where(AddedProduct.class)
                .equalTo("customerId", customerId)
                .equalTo("billLocalId", billLocalId)
                .findFirst();
        return addedProduct;
    }

    /**
     * Walks the list comparing product ids and returns the index of the first match. With ids a, b
     * and c, asking for b gives 1, while asking for an absent id gives 3, the list size. Callers
     * must compare the result against the size to tell a miss from a hit.
     */
    public Integer getPositionOfProductVsId(AddedProduct addedProduct, String productId) {
        Integer position = 0;
        for (Product product : addedProduct.getProductList()) {
            if (product.getId().equals(productId))
                return position;
            position++;
        }

        return position;

    }

}
