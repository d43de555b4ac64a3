/*
 * Opens the app's Realm database: builds a configuration named and versioned from Props, makes it
 * the default, compacts the file, then returns the default instance; every call repeats all of
 * these steps.
 */
package com.evvenia.retailio.settings.realm;

import com.evvenia.retailio.settings.name.Props;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.security.SecureRandom;

public class DBConfigBuilder {

    private static final String ALGORITHM = "AES";

    public static Realm getRealm() {
        //Generating realm encryption.
        byte[] key = new byte[64];
        new SecureRandom().nextBytes(key);
        //Generating realm configuration.
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
                .name(Props.REALM_DB_NAME)
                .schemaVersion(Props.REALM_POST_DB_VERSION)
                .deleteRealmIfMigrationNeeded()
                .build();

        // Set as default first so that getDefaultInstance below opens this configuration.
        Realm.setDefaultConfiguration(realmConfiguration);
        Realm.compactRealm(realmConfiguration);

        //Realm instantiation.
        return Realm.getDefaultInstance();
    }
}
