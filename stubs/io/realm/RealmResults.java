// Stand-in for Realm Java's io.realm.RealmResults, backed by the in-memory RealmStore.
package io.realm;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The rows a query found, kept live: a read after a later write sees it (the query re-runs when
 * the store has changed, and always inside a transaction). Iteration walks a snapshot, so a loop
 * may change the very field the query filters on and still visit every row.
 */
public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    private final RealmQuery<E> query;
    private List<E> cache;
    private long cacheVersion;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    /** The current rows; the list handed out is never changed afterwards. */
    List<E> rows() {
        return RealmStore.read(() -> {
            if (cache == null || cacheVersion != RealmStore.version || RealmStore.inTransaction()) {
                cache = Collections.unmodifiableList(query.run());
                cacheVersion = RealmStore.version;
            }
            return cache;
        });
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return rows().iterator();
    }

    /** A query on these results only (they stay live underneath). */
    public RealmQuery<E> where() {
        return new RealmQuery<>(query.clazz, this);
    }

    /** The same results, sorted by the field. */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        RealmQuery<E> sorted = query.copy();
        sorted.sort(fieldName, sortOrder);
        return new RealmResults<>(sorted);
    }

    /** Deletes every row in the results from the store; true when there was any. */
    public boolean deleteAllFromRealm() {
        RealmStore.LOCK.lock();
        try {
            List<E> rows = rows();
            RealmStore.delete(rows);
            return !rows.isEmpty();
        } finally {
            RealmStore.LOCK.unlock();
        }
    }
}
