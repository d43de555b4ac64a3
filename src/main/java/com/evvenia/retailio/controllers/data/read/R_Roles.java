/*
 * Answers permission checks from the Abilities and Ability records in Realm. isFeatureAllowed
 * grants everything when the stored abilities list is empty. Otherwise it finds the Ability whose
 * entity equals the feature name and reads the flag that matches the permission word.
 */
package com.evvenia.retailio.controllers.data.read;

import com.evvenia.retailio.models.roles.Abilities;
import com.evvenia.retailio.models.roles.Ability;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;

import io.realm.Realm;

public class R_Roles {
    private Realm realm;
    public Realm getRealm() {
        realm = DBConfigBuilder.getRealm();
        return realm;
    }

    public boolean isFeatureAllowed(String featureName, String permission) {
        // The empty-list rule is checked before any per-feature lookup, so it overrides all
        // Ability records.
        if (getRealm().where(Abilities.class).findFirst().getAbilities().size() == 0) {
            return true;
        }
        // Uses the realm field that the getRealm call above has just set.
        Ability ability = realm.where(Ability.class).equalTo("entity", featureName).findFirst();
        if (ability != null) {
            // Only the exact upper-case words READ, CREATE, UPDATE, DELETE and MANAGE are
            // recognized, with DELETE reading the destroy flag; any other word, a false flag or a
            // missing Ability ends in false.
            switch (permission) {
                case "READ":
                    if (ability.isReadR()) {
                        return true;
                    }
                    break;
                case "CREATE":
                    if (ability.isCreateR()) {
                        return true;
                    }
                    break;
                case "UPDATE":
                    if (ability.isUpdateR()) {
                        return true;
                    }
                    break;
                case "DELETE":
                    if (ability.isDestroyR()) {
                        return true;
                    }
                    break;
                case "MANAGE":
                    if (ability.isManageR()) {
                        return true;
                    }
                    break;
            }
        }
        return false;
    }

    public void realmClose() {
        if (realm != null) {
            realm.close();
        }
    }
}
