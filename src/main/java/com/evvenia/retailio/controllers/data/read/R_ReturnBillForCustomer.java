/*
 * Holds the Realm fetched from DBConfigBuilder by getRealm so callers can later release it through
 * realmClose.
 */
package com.evvenia.retailio.controllers.data.read;

import com.evvenia.retailio.settings.realm.DBConfigBuilder;

import io.realm.Realm;

public class R_ReturnBillForCustomer {
    private Realm realm;
    public Realm getRealm() {
        realm = DBConfigBuilder.getRealm();
        return realm;
    }

    public void realmClose()
    {
        if (realm != null)
        {
            realm.close();
        }
    }
}
