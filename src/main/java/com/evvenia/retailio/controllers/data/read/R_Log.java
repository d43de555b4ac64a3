/*
 * Reads the stored Logger entries from Realm, opening the Realm with getRealm and keeping it so
 * realmClose can close it.
 */
package com.evvenia.retailio.controllers.data.read;

import com.evvenia.retailio.models.log.Logger;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class R_Log {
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

    public RealmResults<Logger> getLogs() {
        // Newest entries come first because results are sorted by "date" in descending order.
        RealmResults<Logger> tasks = getRealm().where(Logger.class).sort("date", Sort.DESCENDING).findAll();
        return tasks;
    }
}
