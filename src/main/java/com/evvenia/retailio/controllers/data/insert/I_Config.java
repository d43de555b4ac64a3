/*
 * Replaces the stored configuration with a newly received set, deleting all old Config rows and
 * inserting the new ones in one transaction so readers never see a mix of the two. Null input
 * returns false and changes nothing.
 */
package com.evvenia.retailio.controllers.data.insert;

import com.evvenia.retailio.models.config.Config;
import com.evvenia.retailio.models.config.Configs;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;

import io.realm.Realm;
import io.realm.RealmResults;

public class I_Config {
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

    public boolean insertConfig(final Configs configs) {
        if(configs == null) {
            return false;
        }

        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<Config> preConfig = realm.where(Config.class).findAll();
                if(preConfig.size() > 0) {
                    preConfig.deleteAllFromRealm();
                }

                realm.insertOrUpdate(configs);
            }
        });
        realmClose();
        return true;
    }

}
