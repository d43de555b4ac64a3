// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy.
package io.realm.internal;

/**
 * Implemented by Realm's generated proxy subclasses; the in-memory store makes none, so the
 * models' "this instanceof RealmObjectProxy" checks are always false.
 */
public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
