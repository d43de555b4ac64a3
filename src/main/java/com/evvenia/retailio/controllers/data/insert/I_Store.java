/*
 * Writes key/value entries with a boolean condition into the Realm KeyStore table, one blocking
 * transaction per call.
 */
package com.evvenia.retailio.controllers.data.insert;

import com.evvenia.retailio.models.store.KeyStore;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;

import io.realm.Realm;

public class I_Store {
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
     * Upserts a KeyStore entry for the key with the given value and condition. executeTransaction
     * blocks until the write commits; the Realm is then closed and true is returned.
     */
    public boolean insertStore(String key, String value, boolean status) {
        getRealm().executeTransaction(realm1 -> {
            KeyStore keyStore = new KeyStore();
            keyStore.setKey(key);
            keyStore.setValue(value);
            keyStore.setCondition(status);
            realm1.insertOrUpdate(keyStore);
        });
        realmClose();
        return true;
    }

    /**
     * Works like the three-argument form but stores an empty value, for keys where only the
     * condition flag is used.
     */
    public boolean insertStore(String key, boolean status) {
        getRealm().executeTransaction(realm1 -> {
            KeyStore keyStore = new KeyStore();
            keyStore.setKey(key);
            keyStore.setValue("");
            keyStore.setCondition(status);
            realm1.insertOrUpdate(keyStore);
        });
        realmClose();
        return true;
    }
}
