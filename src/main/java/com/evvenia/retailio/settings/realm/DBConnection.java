/*
 * Wraps DBConfigBuilder and keeps the last Realm it opened in a field that each getRealm call
 * overwrites.
 */
package com.evvenia.retailio.settings.realm;

import io.realm.Realm;

public class DBConnection {

    private Realm realm;

    public Realm getRealm() {
        realm = DBConfigBuilder.getRealm();
        return realm;
    }

}
