/*
 * Reads the stored Firebase configuration from Realm.
 */
package com.evvenia.retailio.controllers.data.read;

import com.evvenia.retailio.models.auth.FirebaseConfig;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;

import io.realm.Realm;

public class R_Firebase {

    private Realm realm;

    public Realm getRealm() {
        realm = DBConfigBuilder.getRealm();
        return realm;
    }

    public void realmClose() {
        if (realm != null) {
            realm.close();
        }
    }

    /**
     * Returns the first FirebaseConfig row, or null when none is stored.
     */
    public FirebaseConfig getFirebaseConfig() {
        return getRealm().where(FirebaseConfig.class).findFirst();
    }
}
