// Stand-in for Realm Java's io.realm.RealmList, backed by the in-memory RealmStore.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.function.Supplier;

/**
 * A list field of a model. Made with new it is a plain list (Gson fills it through add). The
 * list a stored row holds is managed: a model added to it is stored at once (upserted by primary
 * key) and the list holds the stored row; remove and clear only unlink.
 */
public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    final ArrayList<E> items = new ArrayList<>();
    /** The stored row whose field holds this list; null for a plain list. */
    transient Object owner;

    public RealmList() {
    }

    void bump() {
        modCount++;
    }

    /** Runs op under the store lock when the list is managed; a write there is recorded. */
    private <T> T guard(boolean write, Supplier<T> op) {
        if (owner == null) {
            return op.get();
        }
        RealmStore.LOCK.lock();
        try {
            T result = op.get();
            if (write) {
                RealmStore.touch();
            }
            return result;
        } finally {
            RealmStore.LOCK.unlock();
        }
    }

    @Override
    public E get(int index) {
        return guard(false, () -> items.get(index));
    }

    @Override
    public int size() {
        return guard(false, items::size);
    }

    @Override
    public E set(int index, E element) {
        return guard(true, () -> items.set(index, store(element)));
    }

    @Override
    public void add(int index, E element) {
        guard(true, () -> {
            items.add(index, store(element));
            bump();
            return null;
        });
    }

    @Override
    public E remove(int index) {
        return guard(true, () -> {
            bump();
            return items.remove(index);
        });
    }

    @Override
    public void clear() {
        guard(true, () -> {
            items.clear();
            bump();
            return null;
        });
    }

    /** A model element becomes a stored row; other values go in as they are. */
    @SuppressWarnings("unchecked")
    private E store(E element) {
        return owner != null && element instanceof RealmModel
                ? (E) RealmStore.copyIn(element, new IdentityHashMap<>()) : element;
    }

    /**
     * Deletes every element's row from the store (and so from every list and link) and empties
     * the list. Only for a managed list, as in Realm.
     */
    public boolean deleteAllFromRealm() {
        if (owner == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        RealmStore.LOCK.lock();
        try {
            boolean any = !items.isEmpty();
            RealmStore.delete(new ArrayList<>(items));
            items.clear();
            bump();
            return any;
        } finally {
            RealmStore.LOCK.unlock();
        }
    }
}
