/*
 * Inserts or updates a list of brands in Realm in one synchronous transaction, then closes the
 * Realm.
 */
package com.evvenia.retailio.controllers.data.insert;

import com.evvenia.retailio.models.vendor.Brand;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;

import io.realm.Realm;

import java.util.List;

public class I_Brand {

    private Realm realm;

    public I_Brand() {
    }

    public Realm getRealm() {
        realm = DBConfigBuilder.getRealm();
        return realm;
    }

    public void realmClose(){
        if (realm != null) {
            realm.close();
        }
    }

    public void insertBrands(List<Brand> brands) {
        // Null means nothing is written; an empty list still opens and commits an empty
        // transaction.
        if (brands == null)
            return;

        getRealm().executeTransaction(realm -> {
            // Each brand is inserted, or replaces the stored brand with the same primary key.
            realm.copyToRealmOrUpdate(brands);
        });
        realmClose();
    }
}
