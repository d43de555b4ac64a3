/*
 * Marks a stored sales bill as deleted by setting a flag in a Realm write, so the record stays in
 * the database.
 */
package com.evvenia.retailio.controllers.data.delete;

import com.evvenia.retailio.models.sales.SalesBill;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;

import io.realm.Realm;

public class D_SalesBill {
    private Realm realm;

    public D_SalesBill(){}

    public Realm getRealm() {
        realm = DBConfigBuilder.getRealm();
        return realm;
    }

    public void realmClose(){
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    public void delete(SalesBill salesBill){
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The change is saved only when salesBill is a managed object of a Realm open on
                // this thread.
                salesBill.setBillDeleted(true);
            }
        });
        realmClose();
    }

}
