// Stand-in for Realm Java's io.realm.RealmSchema.
package io.realm;

/**
 * The classes of the store, by simple class name, as a migration sees them.
 */
public class RealmSchema {

    RealmSchema() {
    }

    public RealmObjectSchema get(String className) {
        return new RealmObjectSchema(className);
    }
}
