/*
 * Reads named on/off settings stored as Config rows in Realm.
 */
package com.evvenia.retailio.controllers.data.read;

import com.evvenia.retailio.models.config.Config;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;

import io.realm.Realm;

public class R_Config {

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
     * Returns the stored Boolean for the name, or null when no row has that name, so callers must
     * check for null before unboxing the result.
     */
    public Boolean haveAccess(String s) {
        Config config = getRealm().where(Config.class).equalTo("name", s).findFirst();
        return config != null
                ?
                config.getValue()
                :
                null;
    }
}
