// Stand-in for Realm Java's io.realm.Realm (its native core can't load here), over RealmStore.
package io.realm;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * A handle on the one in-memory store: every instance sees the same data, and close() leaves
 * objects and results usable. Writes go inside executeTransaction.
 */
public class Realm {

    private Realm() {
    }

    /** The work of one write transaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    /** The folder of the data files (the app's files folder), set by init. */
    private static File directory;
    private static RealmConfiguration defaultConfiguration;

    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        directory = context.getFilesDir();
    }

    /** Every configuration opens the same in-memory store; only its file name is kept (getPath). */
    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    /**
     * The data file of the default configuration, in the folder init was given. The data lives in
     * memory, so the file is written afresh with every stored row each time it is asked for.
     */
    public String getPath() {
        File file = new File(directory, defaultConfiguration == null ? RealmConfiguration.DEFAULT_NAME : defaultConfiguration.name);
        RealmStore.writeTo(file);
        return file.getAbsolutePath();
    }

    /** Nothing to compact in memory; reports success. */
    public static boolean compactRealm(RealmConfiguration configuration) {
        return true;
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    /**
     * Runs the transaction and commits it. Inside another transaction on this thread it joins
     * that one. An exception rolls every change back and is rethrown.
     */
    public void executeTransaction(Transaction transaction) {
        RealmStore.transaction(this, transaction);
    }

    /**
     * Runs the transaction now, or, when this thread is inside a transaction, right after that one
     * commits. A failure rolls it back and is logged.
     */
    public void executeTransactionAsync(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        RealmStore.async(this, transaction);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz, null);
    }

    /**
     * Stores a copy of the object and of every object it reaches, replacing the stored row with
     * the same primary key; the argument stays unmanaged. An already stored object is left as it is.
     */
    public void insertOrUpdate(RealmModel object) {
        RealmStore.save(checked(object), new IdentityHashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        IdentityHashMap<Object, Object> seen = new IdentityHashMap<>();
        for (RealmModel object : new ArrayList<>(objects)) {
            RealmStore.save(checked(object), seen);
        }
    }

    /** Like insertOrUpdate, returning the stored row; the class must have a @PrimaryKey. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checked(object);
        if (RealmStore.meta(object.getClass()).pk == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: "
                    + object.getClass());
        }
        return (E) RealmStore.save(object, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    /** A deep unmanaged copy: changing it changes nothing stored. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        if (realmObject == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        return RealmStore.read(() -> (E) RealmStore.detach(realmObject, new IdentityHashMap<>()));
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        return RealmStore.read(() -> {
            IdentityHashMap<Object, Object> seen = new IdentityHashMap<>();
            List<E> copies = new ArrayList<>();
            for (E object : realmObjects) {
                copies.add((E) RealmStore.detach(object, seen));
            }
            return copies;
        });
    }

    /** Deletes every stored row of the class. */
    public void delete(Class<? extends RealmModel> clazz) {
        RealmStore.delete(RealmStore.read(() -> RealmStore.rows(clazz)));
    }

    /** Deletes every stored row of every class. */
    public void deleteAll() {
        RealmStore.deleteAll();
    }

    /** Nothing to release: the store outlives every handle. */
    public void close() {
    }

    private static <T> T checked(T object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return object;
    }
}
