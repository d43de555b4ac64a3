/*
 * Reads Brand rows from Realm: either all of them, or the first whose name equals the given
 * string.
 */
package com.evvenia.retailio.controllers.data.read;

import com.evvenia.retailio.models.vendor.Brand;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;

import io.realm.Realm;
import io.realm.RealmResults;

public class R_Brand {

    private Realm realm;

    public Realm getRealm() {
        realm = DBConfigBuilder.getRealm();
        return realm;
    }

    public void realmClose() {
        if (realm != null)
            if (realm != null)
                realm.close();
    }

    /**
     * findAll returns a live RealmResults that stays tied to the Realm in the field until
     * realmClose is called.
     */
    public RealmResults<Brand> getBrands() {
        return getRealm().where(Brand.class).findAll();
    }

    /**
     * Requires an exact name match and returns null when no brand has that name.
     */
    public Brand getBrand(String brandName) {
        return getRealm().where(Brand.class)
                .equalTo("name",brandName)
                .findFirst();
    }

}
