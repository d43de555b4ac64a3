// Stand-in for Realm Java's io.realm.DynamicRealm.
package io.realm;

/**
 * The untyped view of the store a migration gets.
 */
public class DynamicRealm {

    DynamicRealm() {
    }

    public RealmSchema getSchema() {
        return new RealmSchema();
    }
}
