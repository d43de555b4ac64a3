/*
 * Reads the credit records of a sales bill from Realm.
 */
package com.evvenia.retailio.controllers.data.read;

import com.evvenia.retailio.settings.realm.DBConfigBuilder;

import io.realm.Realm;
import io.realm.RealmResults;

public class R_Credit {

    private Realm realm;

    public Realm getRealm() {
        realm = DBConfigBuilder.getRealm();
        return realm;
    }

    public void realmClose() {
        if(realm!= null)
            realm.close();
    }

    /**
     * Credits are matched on billId; a bill with no credits gives an empty result rather than
     * null.
     */
    public RealmResults<com.evvenia.retailio.models.sales.Credit> getCredit(String salesBillId) {
        return getRealm().where(com.evvenia.retailio.models.sales.Credit.class).equalTo("billId", salesBillId).findAll();
    }
}
