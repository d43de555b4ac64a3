/*
 * Reads the login record that I_UserInfo stores.
 */
package com.evvenia.retailio.controllers.data.read;

import com.evvenia.retailio.models.auth.Authentication;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;

import io.realm.Realm;

public class R_Authentication {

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
     * Returns the first Authentication row, or null when none is stored. I_UserInfo clears the
     * table before each write, so after it runs there is a single row.
     */
    public Authentication getAuthentication() {
        return getRealm().where(Authentication.class).findFirst();
    }

}
