/*
 * Writes analytics data to Realm as an async transaction, ignoring null input.
 */
package com.evvenia.retailio.controllers.data.insert;

import com.evvenia.retailio.models.home.Analytics;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;

import io.realm.Realm;

public class I_BillManager {

    private Realm realm;

    public I_BillManager() {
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

    public void insertAnalytics(Analytics analytics) {
        if (analytics == null)
            return;

        // The write runs on a Realm background thread, and the lambda's realm is that thread's own
        // instance, not the field.
        getRealm().executeTransactionAsync(realm -> {
            realm.insertOrUpdate(analytics);
        });
        realmClose();
    }
}
