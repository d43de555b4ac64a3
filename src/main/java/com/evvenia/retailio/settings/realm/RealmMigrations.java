package com.evvenia.retailio.settings.realm;

import com.evvenia.retailio.settings.name.Props;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

/**
 * Only the step from version 0 is handled. Any other old version passes through unchanged.
 */
public class RealmMigrations implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // During a migration, a DynamicRealm is exposed. A DynamicRealm is an untyped variant of a normal Realm, but
        // with the same object creation and query capabilities.
        // A DynamicRealm uses Strings instead of Class references because the Classes might not even exist or have been
        // renamed.

        // Access the Realm schema in order to create, modify or delete classes and their fields.
        RealmSchema schema = realm.getSchema();

        // Migrate from the initial version
        if (oldVersion == Props.REALM_PRE_DB_VERSION) {
            // schema.get returns null if CrashData does not exist. addField throws if "test" is
            // already present.
            schema.get("CrashData")
                    .addField("test", Long.class);
        }
    }
}
