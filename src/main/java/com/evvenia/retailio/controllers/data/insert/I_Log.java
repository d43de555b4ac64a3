/*
 * Removes stored log entries in a background transaction, keeping only the Logger whose id matches
 * the one given.
 */
package com.evvenia.retailio.controllers.data.insert;

import com.evvenia.retailio.models.log.Logger;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;

import io.realm.Realm;
import io.realm.RealmResults;

public class I_Log {
    private Realm realm;

    public I_Log() {
    }

    public Realm getRealm() {
        realm = DBConfigBuilder.getRealm();
        return realm;
    }

    public void realmClose() {
        if (realm != null) {
            realm.close();
        }
    }

    public void deleteLogs(String id) {
        getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // notEqualTo selects every entry except the given id, e.g. with ids a, b, c and id
                // b, entries a and c are deleted while b stays.
                RealmResults<Logger> realmResults = realm.where(Logger.class).notEqualTo("id", id).findAll();
                if(realmResults != null) {
                    realmResults.deleteAllFromRealm();
                }
            }
        });
    }

}
