/*
 * Reads the single user-settings row from Realm, always taking the first UserSettings object
 * found.
 */
package com.evvenia.retailio.controllers.data.read;

import com.evvenia.retailio.models.settings.UserSettings;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;

import io.realm.Realm;

public class R_Settings {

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
     * Returns the same first settings row as getSettings.
     */
    public UserSettings getIsProductLoadedWithTax() {
        return getRealm().where(UserSettings.class).findFirst();
    }

    public UserSettings getSettings() {
        return getRealm().where(UserSettings.class).findFirst();
    }

    public String defaultRoute() {
        UserSettings userSettings = getRealm().where(UserSettings.class).findFirst();
        // Falls back to route id -1 when no settings row exists yet.
        return userSettings != null ? userSettings.getRouteId(): "-1";
    }

}
