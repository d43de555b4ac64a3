/*
 * Stores downloaded role abilities in Realm with an asynchronous write on a background Realm,
 * updating existing records rather than duplicating them; a null argument writes nothing.
 */
package com.evvenia.retailio.controllers.data.insert;

import com.evvenia.retailio.models.roles.Abilities;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;

import io.realm.Realm;

public class I_Roles {

    /**
     * Holds the Realm from getRealm so that realmClose can close it.
     */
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

    public void insertRoles(Abilities abilities) {
        if (abilities == null) {
            return;
        }

        getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm bgRealm) {

                bgRealm.copyToRealmOrUpdate(abilities);
            }
        });

    }
}
