// Stand-in for Realm Java's io.realm.OrderedRealmCollection.
package io.realm;

import java.util.List;

/**
 * An ordered collection of stored rows: RealmResults or RealmList.
 */
public interface OrderedRealmCollection<E> extends List<E> {
}
