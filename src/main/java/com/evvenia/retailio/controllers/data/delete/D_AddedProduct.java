/*
 * Removes cart items held in Realm, either one product's link from a cart's list or every product
 * in the cart.
 */
package com.evvenia.retailio.controllers.data.delete;

import com.evvenia.retailio.models.products.cart.AddedProduct;
import com.evvenia.retailio.models.products.product.Product;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;

import io.realm.Realm;
import io.realm.RealmList;

public class D_AddedProduct {
    private Realm realm;

    public D_AddedProduct() {
    }

    /**
     * Stores each newly obtained Realm in the field, overwriting the previous one, so that
     * realmClose can close it.
     */
    public Realm getRealm() {
        realm = DBConfigBuilder.getRealm();
        return realm;
    }

    /**
     * Setting the field to null makes a second call do nothing.
     */
    public void realmClose(){
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    public void deleteCartProducts(AddedProduct addedProduct, Product p){
        removeProduct(addedProduct.getProductList(), p);
    }

    public void deleteCartProducts(AddedProduct addedProduct){
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Deletes the product objects themselves from Realm, not just the cart's links to
                // them.
                addedProduct.getProductList().deleteAllFromRealm();
            }
        });
    }

    public void removeProduct(RealmList<Product> products, Product p){
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Drops only the list's link to the product, so the Product object stays in Realm.
                products.remove(p);
            }
        });
        realmClose();
    }
}
