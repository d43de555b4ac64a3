/*
 * Copies a Vendors object into Realm, updating any stored copy that has the same primary key.
 */
package com.evvenia.retailio.controllers.data.insert;

import com.evvenia.retailio.models.vendor.Vendors;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;

import io.realm.Realm;

public class I_Vendor {

    private Realm realm;

    public Realm getRealm() {
        realm = DBConfigBuilder.getRealm();
        return realm;
    }

    public void realmClose() {
        if (realm != null)
            realm.close();
    }

    /**
     * Null input returns without opening a Realm; otherwise the copy commits synchronously before
     * the Realm is closed.
     */
    public void insertVendors(Vendors vendors) {

        if (vendors == null)
            return;

        getRealm().executeTransaction(realm1 -> {
            realm1.copyToRealmOrUpdate(vendors);
        });
        realmClose();


    }
}
