/*
 * Replaces the stored login record with a new Authentication object.
 */
package com.evvenia.retailio.controllers.data.insert;

import com.evvenia.retailio.models.auth.Authentication;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;

import io.realm.Realm;

public class I_UserInfo {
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
     * A null argument returns false and leaves the table untouched. Otherwise every Authentication
     * row is deleted and then the new one is copied in, so R_Authentication's findFirst sees this
     * login.
     */
    public boolean insertUserInfo(Authentication authentication) {

        if (authentication == null)
            return false;


        getRealm().executeTransaction(realm1 -> {
            realm1.delete(Authentication.class);
        });

        // This is a second transaction on the same instance, so the table is empty between the two
        // commits.
        realm.executeTransaction(realm1 -> {
            Authentication managedAuthentication = realm1.copyToRealmOrUpdate(authentication);
        });

        realm.close();
        return true;
    }

}
