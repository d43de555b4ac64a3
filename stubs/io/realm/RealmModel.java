// Stand-in for Realm Java's io.realm.RealmModel.
package io.realm;

/**
 * Marks a class whose instances the store keeps as rows.
 */
public interface RealmModel {
}
