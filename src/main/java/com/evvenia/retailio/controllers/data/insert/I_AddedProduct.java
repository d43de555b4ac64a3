/*
 * Gets a customer's cart record for a bill or an order, keyed by the customer ID plus the local
 * bill or order ID. If no such record exists, it writes one first. In both cases the returned
 * record comes from a fresh read through R_AddedProduct.
 */
package com.evvenia.retailio.controllers.data.insert;

import com.evvenia.retailio.controllers.data.read.R_AddedProduct;
import com.evvenia.retailio.models.products.cart.AddedProduct;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;

import io.realm.Realm;

public class I_AddedProduct {

    private Realm realm;

    public I_AddedProduct() {
    }

    public Realm getRealm() {
        realm = DBConfigBuilder.getRealm();
        return realm;
    }

    /**
     * Leaves the field set, so a later call closes the same Realm again; neither lookup method
     * calls this.
     */
    public void realmClose(){
        if (realm != null) {
            realm.close();
        }
    }

    public AddedProduct getAddedProductOrCreate(Long customerId, String localBillId, String billId){
        R_AddedProduct rAddedProduct = new R_AddedProduct();
        if (rAddedProduct.getBillProduct(customerId, localBillId) == null){
            AddedProduct addedProduct = new AddedProduct();
            // billId becomes the record's ID, while the lookup matches only on customer and
            // localBillId.
            addedProduct.setId(billId);
            addedProduct.setCustomerId(customerId);
            addedProduct.setLocalBillId(localBillId);
            getRealm().insertOrUpdate(addedProduct);
        }
        // Read again after any insert so that the caller gets the stored record, not the local
        // unsaved object.
        return rAddedProduct.getBillProduct(customerId, localBillId);
    }

    public AddedProduct getOrderAddedProductOrCreate(Long customerId, String orderLocalId, String billId){
        R_AddedProduct rAddedProduct = new R_AddedProduct();
        if (rAddedProduct.getOrderProduct(customerId, orderLocalId) == null){
            AddedProduct addedProduct = new AddedProduct();
            addedProduct.setId(billId);
            addedProduct.setCustomerId(customerId);
            // The order variant sets orderLocalId instead of localBillId, so bill and order carts
            // never match each other's lookups.
            addedProduct.setOrderLocalId(orderLocalId);
            getRealm().insertOrUpdate(addedProduct);
        }
        return rAddedProduct.getOrderProduct(customerId, orderLocalId);
    }
}
