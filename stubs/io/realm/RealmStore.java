// Stand-in for Realm Java's storage engine (the native core behind io.realm), which can't load here.
package io.realm;

import android.util.Log;

import com.google.gson.Gson;

import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Supplier;

/**
 * One in-memory store shared by every Realm instance. Per model class it keeps the rows in
 * insertion order and an index on the @PrimaryKey field. A stored Java instance is the row itself
 * ("managed"), so setters on it write the store directly. One reentrant lock guards every read and
 * write; a transaction holds it from start to commit.
 */
final class RealmStore {

    static final ReentrantLock LOCK = new ReentrantLock();
    /** Bumped by every write and every transaction end; live results re-run when it moves. */
    static long version;

    private static final Map<Class<?>, Meta> METAS = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Table> TABLES = new LinkedHashMap<>();
    /** Every managed row and the managed lists of its list fields, in Meta.lists order. */
    private static final IdentityHashMap<Object, RealmList<Object>[]> ROW_LISTS = new IdentityHashMap<>();
    private static final ArrayDeque<Realm.Transaction> QUEUED = new ArrayDeque<>();
    /** Change listeners, held weakly: an adapter that is never detached does not stay alive for them. */
    private static final Set<Runnable> LISTENERS = Collections.newSetFromMap(new WeakHashMap<>());
    private static int depth;

    private RealmStore() {
    }

    /** What reflection knows of one model class: its persisted fields split by kind. */
    static final class Meta {
        final Class<?> type;
        final List<Field> fields = new ArrayList<>();
        final List<Field> plain = new ArrayList<>();
        final List<Field> links = new ArrayList<>();
        final List<Field> lists = new ArrayList<>();
        final Map<String, Field> named = new HashMap<>();
        final Field pk;
        private Constructor<?> constructor;

        Meta(Class<?> type) {
            this.type = type;
            Field key = null;
            for (Class<?> c = type; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || Modifier.isFinal(mod)
                            || f.isSynthetic() || named.containsKey(f.getName())) {
                        continue;
                    }
                    f.setAccessible(true);
                    fields.add(f);
                    named.put(f.getName(), f);
                    if (RealmList.class.isAssignableFrom(f.getType())) {
                        lists.add(f);
                    } else if (RealmModel.class.isAssignableFrom(f.getType())) {
                        links.add(f);
                    } else {
                        plain.add(f);
                    }
                    if (key == null && f.isAnnotationPresent(PrimaryKey.class)) {
                        key = f;
                    }
                }
            }
            pk = key;
        }

        /** A new instance through the model's no-arg constructor, as Realm's proxies do. */
        Object create() {
            try {
                if (constructor == null) {
                    constructor = type.getDeclaredConstructor();
                    constructor.setAccessible(true);
                }
                return constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Class " + type.getName() + " needs a no-arg constructor", e);
            }
        }
    }

    /** The rows of one class. */
    private static final class Table {
        final Meta meta;
        final ArrayList<Object> rows = new ArrayList<>();
        final HashMap<Object, Object> byKey = new HashMap<>();

        Table(Meta meta) {
            this.meta = meta;
        }
    }

    static Meta meta(Class<?> type) {
        return METAS.computeIfAbsent(type, Meta::new);
    }

    private static Table table(Class<?> type) {
        return TABLES.computeIfAbsent(type, t -> new Table(meta(t)));
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field f, Object o, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean isManaged(Object o) {
        return ROW_LISTS.containsKey(o);
    }

    /** True when the calling thread runs inside a transaction. */
    static boolean inTransaction() {
        return LOCK.isHeldByCurrentThread() && depth > 0;
    }

    /** Runs a read under the lock; inside a transaction, linked unmanaged objects are stored first. */
    static <T> T read(Supplier<T> reader) {
        LOCK.lock();
        try {
            if (depth > 0) {
                adoptAll();
            }
            return reader.get();
        } finally {
            LOCK.unlock();
        }
    }

    /** A copy of the rows of a class, in insertion order. Caller holds the lock. */
    @SuppressWarnings("unchecked")
    static <E> List<E> rows(Class<E> type) {
        Table t = TABLES.get(type);
        return t == null ? new ArrayList<>() : new ArrayList<>((List<E>) t.rows);
    }

    /**
     * Writes every stored row to the file, one line each: the class name, a tab and the row as
     * JSON. This is the data file Realm.getPath names.
     */
    static void writeTo(File file) {
        Gson gson = new Gson();
        LOCK.lock();
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            for (Table t : TABLES.values()) {
                for (Object row : t.rows) {
                    out.write(t.meta.type.getName() + "\t" + gson.toJson(row) + "\n");
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not write " + file, e);
        } finally {
            LOCK.unlock();
        }
    }

    /** Records a write: outside a transaction the listeners hear of it at once. */
    static void touch() {
        version++;
        if (depth == 0) {
            fire();
        }
    }

    /**
     * insertOrUpdate/copyToRealmOrUpdate of one object: a managed object stays as it is (its linked
     * unmanaged objects are stored); an unmanaged one is copied in, upserted by primary key.
     */
    static Object save(Object object, IdentityHashMap<Object, Object> seen) {
        LOCK.lock();
        try {
            Object row;
            if (isManaged(object)) {
                adopt(object, seen);
                row = object;
            } else {
                row = copyIn(object, seen);
            }
            touch();
            return row;
        } finally {
            LOCK.unlock();
        }
    }

    /**
     * The managed row for an object: the object itself when managed, else a copy upserted by
     * primary key (appended when the class has none), with every reachable object copied the
     * same way. Caller holds the lock.
     */
    static Object copyIn(Object src, IdentityHashMap<Object, Object> seen) {
        if (src == null || isManaged(src)) {
            return src;
        }
        Object done = seen.get(src);
        if (done != null) {
            return done;
        }
        Meta m = meta(src.getClass());
        Table t = table(m.type);
        Object row = m.pk == null ? null : t.byKey.get(get(m.pk, src));
        boolean fresh = row == null;
        if (fresh) {
            row = m.create();
        }
        seen.put(src, row);
        for (Field f : m.plain) {
            set(f, row, get(f, src));
        }
        if (fresh) {
            addRow(t, row);
        }
        for (Field f : m.links) {
            set(f, row, copyIn(get(f, src), seen));
        }
        RealmList<Object>[] lists = ROW_LISTS.get(row);
        for (int i = 0; i < lists.length; i++) {
            Field f = m.lists.get(i);
            fill(lists[i], (Collection<?>) get(f, src), seen);
            set(f, row, lists[i]);
        }
        version++;
        return row;
    }

    @SuppressWarnings("unchecked")
    private static void addRow(Table t, Object row) {
        Meta m = t.meta;
        t.rows.add(row);
        if (m.pk != null) {
            t.byKey.put(get(m.pk, row), row);
        }
        RealmList<Object>[] lists = new RealmList[m.lists.size()];
        for (int i = 0; i < lists.length; i++) {
            lists[i] = new RealmList<>();
            lists[i].owner = row;
        }
        ROW_LISTS.put(row, lists);
    }

    /** Replaces a managed list's contents, storing each model element. */
    private static void fill(RealmList<Object> list, Collection<?> from, IdentityHashMap<Object, Object> seen) {
        List<Object> items = from == null ? Collections.emptyList() : new ArrayList<>(from);
        list.items.clear();
        for (Object e : items) {
            list.items.add(e instanceof RealmModel ? copyIn(e, seen) : e);
        }
        list.bump();
    }

    /**
     * Stores what a managed row links to but the store does not hold yet: unmanaged objects set
     * into its link fields, and a list field set to another list (its contents move into the
     * row's own managed list, which stays the one the row hands out).
     */
    private static void adopt(Object row, IdentityHashMap<Object, Object> seen) {
        Meta m = meta(row.getClass());
        for (Field f : m.links) {
            Object v = get(f, row);
            if (v != null && !isManaged(v)) {
                set(f, row, copyIn(v, seen));
            }
        }
        RealmList<Object>[] lists = ROW_LISTS.get(row);
        for (int i = 0; i < lists.length; i++) {
            Field f = m.lists.get(i);
            Object v = get(f, row);
            if (v != lists[i]) {
                fill(lists[i], (Collection<?>) v, seen);
                set(f, row, lists[i]);
                version++;
            }
        }
    }

    /** adopt() over every managed row that has links or lists. Caller holds the lock. */
    static void adoptAll() {
        IdentityHashMap<Object, Object> seen = new IdentityHashMap<>();
        for (Table t : new ArrayList<>(TABLES.values())) {
            if (t.meta.links.isEmpty() && t.meta.lists.isEmpty()) {
                continue;
            }
            for (int i = 0; i < t.rows.size(); i++) {
                adopt(t.rows.get(i), seen);
            }
        }
    }

    /** Deletes managed rows; they also leave every list and link that held them. */
    static void delete(Collection<?> rows) {
        LOCK.lock();
        try {
            Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
            for (Object row : rows) {
                if (ROW_LISTS.remove(row) != null) {
                    gone.add(row);
                    Meta m = meta(row.getClass());
                    if (m.pk != null) {
                        table(m.type).byKey.remove(get(m.pk, row), row);
                    }
                }
            }
            if (gone.isEmpty()) {
                return;
            }
            for (Table t : TABLES.values()) {
                t.rows.removeIf(gone::contains);
                for (Object row : t.rows) {
                    for (Field f : t.meta.links) {
                        if (gone.contains(get(f, row))) {
                            set(f, row, null);
                        }
                    }
                    for (RealmList<Object> list : ROW_LISTS.get(row)) {
                        if (list.items.removeIf(gone::contains)) {
                            list.bump();
                        }
                    }
                }
            }
            touch();
        } finally {
            LOCK.unlock();
        }
    }

    /** Empties every table. */
    static void deleteAll() {
        LOCK.lock();
        try {
            for (RealmList<Object>[] lists : ROW_LISTS.values()) {
                for (RealmList<Object> list : lists) {
                    list.items.clear();
                    list.bump();
                }
            }
            for (Table t : TABLES.values()) {
                t.rows.clear();
                t.byKey.clear();
            }
            ROW_LISTS.clear();
            touch();
        } finally {
            LOCK.unlock();
        }
    }


    /** A deep unmanaged copy: new instances, lists copied, shared objects copied once. */
    static Object detach(Object o, IdentityHashMap<Object, Object> seen) {
        if (o == null) {
            return null;
        }
        Object done = seen.get(o);
        if (done != null) {
            return done;
        }
        Meta m = meta(o.getClass());
        Object copy = m.create();
        seen.put(o, copy);
        for (Field f : m.plain) {
            set(f, copy, get(f, o));
        }
        for (Field f : m.links) {
            set(f, copy, detach(get(f, o), seen));
        }
        for (Field f : m.lists) {
            Collection<?> from = (Collection<?>) get(f, o);
            RealmList<Object> list = null;
            if (from != null) {
                list = new RealmList<>();
                for (Object e : new ArrayList<>(from)) {
                    list.items.add(e instanceof RealmModel ? detach(e, seen) : e);
                }
            }
            set(f, copy, list);
        }
        return copy;
    }


    /**
     * Runs a transaction. Nested on the same thread it runs inline as part of the outer one. An
     * exception rolls every change back and is rethrown. Async transactions queued meanwhile run
     * after it, each as its own transaction.
     */
    static void transaction(Realm realm, Realm.Transaction tx) {
        if (tx == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        LOCK.lock();
        try {
            if (depth > 0) {
                tx.execute(realm);
                return;
            }
            try {
                run(realm, tx);
            } finally {
                Realm.Transaction next;
                while ((next = QUEUED.poll()) != null) {
                    try {
                        run(realm, next);
                    } catch (RuntimeException e) {
                        Log.e("Realm", "Async transaction failed", e);
                    }
                }
            }
        } finally {
            LOCK.unlock();
        }
    }

    /** An async transaction: queued until the open one commits, else run now; errors are logged. */
    static void async(Realm realm, Realm.Transaction tx) {
        LOCK.lock();
        try {
            if (depth > 0) {
                QUEUED.add(tx);
                return;
            }
            transaction(realm, tx);
        } catch (RuntimeException e) {
            Log.e("Realm", "Async transaction failed", e);
        } finally {
            LOCK.unlock();
        }
    }

    private static void run(Realm realm, Realm.Transaction tx) {
        Snapshot before = new Snapshot();
        depth = 1;
        try {
            tx.execute(realm);
            adoptAll();
        } catch (RuntimeException | Error e) {
            before.restore();
            throw e;
        } finally {
            depth = 0;
            version++;
            fire();
        }
    }

    /** Table membership, field values and list contents, to roll a transaction back. */
    private static final class Snapshot {
        final Map<Table, Object[]> rows = new HashMap<>();
        final IdentityHashMap<Object, Object[]> values = new IdentityHashMap<>();
        final IdentityHashMap<Object, RealmList<Object>[]> rowLists = new IdentityHashMap<>(ROW_LISTS);
        final IdentityHashMap<RealmList<Object>, Object[]> items = new IdentityHashMap<>();

        Snapshot() {
            for (Table t : TABLES.values()) {
                rows.put(t, t.rows.toArray());
                for (Object row : t.rows) {
                    Object[] v = new Object[t.meta.fields.size()];
                    for (int i = 0; i < v.length; i++) {
                        v[i] = get(t.meta.fields.get(i), row);
                    }
                    values.put(row, v);
                }
            }
            for (RealmList<Object>[] lists : ROW_LISTS.values()) {
                for (RealmList<Object> list : lists) {
                    items.put(list, list.items.toArray());
                }
            }
        }

        void restore() {
            for (Map.Entry<Object, Object[]> e : values.entrySet()) {
                List<Field> fields = meta(e.getKey().getClass()).fields;
                for (int i = 0; i < fields.size(); i++) {
                    set(fields.get(i), e.getKey(), e.getValue()[i]);
                }
            }
            for (Table t : TABLES.values()) {
                t.rows.clear();
                t.byKey.clear();
                Object[] old = rows.get(t);
                for (Object row : old == null ? new Object[0] : old) {
                    t.rows.add(row);
                    if (t.meta.pk != null) {
                        t.byKey.put(get(t.meta.pk, row), row);
                    }
                }
            }
            ROW_LISTS.clear();
            ROW_LISTS.putAll(rowLists);
            for (Map.Entry<RealmList<Object>, Object[]> e : items.entrySet()) {
                e.getKey().items.clear();
                e.getKey().items.addAll(Arrays.asList(e.getValue()));
                e.getKey().bump();
            }
            version++;
        }
    }


    static void addListener(Runnable listener) {
        synchronized (LISTENERS) {
            LISTENERS.add(listener);
        }
    }

    static void removeListener(Runnable listener) {
        synchronized (LISTENERS) {
            LISTENERS.remove(listener);
        }
    }

    private static void fire() {
        List<Runnable> listeners;
        synchronized (LISTENERS) {
            listeners = new ArrayList<>(LISTENERS);
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
