// Stand-in for Realm Java's io.realm.RealmMigration.
package io.realm;

/**
 * Moves stored data from an older schema version to a newer one.
 */
public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
