/*
 * Creates and updates the UserSettings record through asynchronous Realm writes, reading the
 * current record with R_Settings inside each background transaction.
 */
package com.evvenia.retailio.controllers.data.insert;

import com.evvenia.retailio.controllers.data.read.R_Settings;
import com.evvenia.retailio.models.settings.UserSettings;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;

import io.realm.Realm;

public class I_Settings {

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
     * Creates defaults only when no settings exist: route id "-1", matching the placeholder route
     * I_Shop writes on an initial download, and products loading with tax. Existing settings are
     * left untouched.
     */
    public void setupSettings() {
        getRealm().executeTransactionAsync((realm -> {
            R_Settings r_settings = new R_Settings();
            UserSettings settings = r_settings.getSettings();
            if (settings == null) {
                settings = new UserSettings();
                settings.setRouteId("-1");
                settings.setProductsLoadWithTax(true);
                realm.insertOrUpdate(settings);
            }
        }));
        realmClose();
    }


    /**
     * Overwrites the route id of the existing settings, so setupSettings must have created them
     * first.
     */
    public void updateRoute(String routeId) {
        getRealm().executeTransactionAsync((realm -> {
            R_Settings r_settings = new R_Settings();
            UserSettings settings = r_settings.getSettings();
            settings.setRouteId(routeId);
            realm.insertOrUpdate(settings);
        }));
        realmClose();
    }
}
