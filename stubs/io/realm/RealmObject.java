// Stand-in for Realm Java's io.realm.RealmObject.
package io.realm;

/**
 * Base class of the models. It has no instance fields, so Gson sees only the model's own.
 */
public abstract class RealmObject implements RealmModel {
}
