// Stand-in for Realm Java's io.realm.RealmQuery, evaluated over the in-memory RealmStore.
package io.realm;

import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

/**
 * A query on one model class. Conditions are joined with "and" unless or() stands between them
 * (and binds tighter); beginGroup/endGroup bracket them. Field names are the Java field names,
 * with dots to follow object links ("attributes.shopName"); an unknown field or a value of the
 * wrong kind throws IllegalArgumentException. Numbers compare by value whatever their box type.
 * sort and distinct apply in the order they are called.
 */
public class RealmQuery<E> {

    final Class<E> clazz;
    private final RealmResults<E> base;
    /** Open groups, innermost first; a group is alternatives of conditions that must all hold. */
    private final ArrayDeque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();
    private final List<UnaryOperator<List<E>>> descriptors = new ArrayList<>();
    private boolean negateNext;

    /** A query on every row of the class, or only on the rows of base when it is not null. */
    RealmQuery(Class<E> clazz, RealmResults<E> base) {
        this.clazz = clazz;
        this.base = base;
        groups.push(newGroup());
    }

    private static List<List<Predicate<Object>>> newGroup() {
        List<List<Predicate<Object>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        return group;
    }

    private static Predicate<Object> test(List<List<Predicate<Object>>> group) {
        return row -> {
            for (List<Predicate<Object>> all : group) {
                if (all.stream().allMatch(p -> p.test(row))) {
                    return true;
                }
            }
            return false;
        };
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        List<List<Predicate<Object>>> group = groups.peek();
        group.get(group.size() - 1).add(negateNext ? condition.negate() : condition);
        negateNext = false;
        return this;
    }

    /** The fields along a dotted name, checked against the model classes and the value kind. */
    private Field[] path(String fieldName, Class<?> kind) {
        String[] names = fieldName.split("\\.", -1);
        Field[] path = new Field[names.length];
        Class<?> type = clazz;
        for (int i = 0; i < names.length; i++) {
            Field f = RealmStore.meta(type).named.get(names[i]);
            if (f == null) {
                throw new IllegalArgumentException("Invalid query: field '" + names[i]
                        + "' not found in class '" + type.getSimpleName() + "'.");
            }
            if (i < names.length - 1 && !RealmModel.class.isAssignableFrom(f.getType())) {
                throw new IllegalArgumentException("Invalid query: '" + names[i] + "' in '"
                        + fieldName + "' is not a link to another class.");
            }
            path[i] = f;
            type = f.getType();
        }
        if (kind != null && !kind.isAssignableFrom(box(type))) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was "
                    + type.getSimpleName() + ", expected " + kind.getSimpleName() + ".");
        }
        return path;
    }

    private static Class<?> box(Class<?> type) {
        return MethodType.methodType(type).wrap().returnType();
    }

    static Object value(Object row, Field[] path) {
        Object v = row;
        for (Field f : path) {
            if (v == null) {
                return null;
            }
            v = RealmStore.get(f, v);
        }
        return v;
    }

    private static boolean integral(Number n) {
        return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
    }

    private static int compareNumbers(Number a, Number b) {
        if (integral(a) && integral(b)) {
            return Long.compare(a.longValue(), b.longValue());
        }
        return a.doubleValue() == b.doubleValue() ? 0 : Double.compare(a.doubleValue(), b.doubleValue());
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return compareNumbers((Number) a, (Number) b) == 0;
        }
        return Objects.equals(a, b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return compareNumbers((Number) a, (Number) b);
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) {
            return ((Comparable) a).compareTo(b);
        }
        return 0;
    }

    private RealmQuery<E> equal(String fieldName, Object value, Class<?> kind, boolean wanted) {
        Field[] p = path(fieldName, kind);
        return add(row -> same(value(row, p), value) == wanted);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value, String.class, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value, Number.class, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value, Number.class, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return equal(fieldName, value, Number.class, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value, Boolean.class, true);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return equal(fieldName, value, String.class, false);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Double value) {
        return equal(fieldName, value, Number.class, false);
    }

    private RealmQuery<E> in(String fieldName, Object[] values, Class<?> kind) {
        Field[] p = path(fieldName, kind);
        Object[] wanted = values == null ? new Object[0] : values.clone();
        return add(row -> {
            Object v = value(row, p);
            for (Object w : wanted) {
                if (same(v, w)) {
                    return true;
                }
            }
            return false;
        });
    }

    /** Rows whose field equals one of the values; an empty array matches nothing. */
    public RealmQuery<E> in(String fieldName, Long[] values) {
        return in(fieldName, values, Number.class);
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return in(fieldName, values, String.class);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    /** Substring match; a null field never matches, a null value matches every row. */
    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        Field[] p = path(fieldName, String.class);
        boolean fold = casing == Case.INSENSITIVE;
        String needle = value == null || !fold ? value : value.toLowerCase(Locale.ROOT);
        return add(row -> {
            String v = (String) value(row, p);
            if (needle == null) {
                return true;
            }
            return v != null && (fold ? v.toLowerCase(Locale.ROOT) : v).contains(needle);
        });
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        Field[] p = path(fieldName, Number.class);
        return add(row -> {
            Object v = value(row, p);
            return v != null && ((Number) v).doubleValue() > value;
        });
    }

    public RealmQuery<E> beginGroup() {
        groups.push(newGroup());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new IllegalStateException("endGroup() has no matching beginGroup()");
        }
        return add(test(groups.pop()));
    }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    /** Negates the condition that follows. */
    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    /** Stable sort; nulls come first when ascending. */
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Field[] p = path(fieldName, null);
        Comparator<Object> order = (a, b) -> compareValues(value(a, p), value(b, p));
        Comparator<Object> used = sortOrder == Sort.DESCENDING ? order.reversed() : order;
        descriptors.add(rows -> {
            rows.sort(used);
            return rows;
        });
        return this;
    }

    /** Keeps the first row of each value of the field. */
    public RealmQuery<E> distinct(String fieldName) {
        Field[] p = path(fieldName, null);
        descriptors.add(rows -> {
            Set<Object> seen = new HashSet<>();
            List<E> kept = new ArrayList<>();
            for (E row : rows) {
                if (seen.add(value(row, p))) {
                    kept.add(row);
                }
            }
            return kept;
        });
        return this;
    }

    /** The largest value of a numeric field (Long for whole numbers, else Double), or null. */
    public Number max(String fieldName) {
        Field[] p = path(fieldName, Number.class);
        Class<?> type = box(p[p.length - 1].getType());
        boolean whole = type != Double.class && type != Float.class;
        Number best = RealmStore.read(() -> {
            Number top = null;
            for (E row : run()) {
                Object v = value(row, p);
                if (v != null && (top == null || compareNumbers((Number) v, top) > 0)) {
                    top = (Number) v;
                }
            }
            return top;
        });
        if (best == null) {
            return null;
        }
        return whole ? (Number) best.longValue() : (Number) best.doubleValue();
    }

    /** Live results: they re-run this query when the store has changed. */
    public RealmResults<E> findAll() {
        return new RealmResults<>(copy());
    }

    /** The first matching row in insertion order (or in sort order), or null. */
    public E findFirst() {
        List<E> rows = RealmStore.read(this::run);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** A fixed copy of this query as it stands, for results to keep. */
    RealmQuery<E> copy() {
        if (groups.size() > 1) {
            throw new IllegalStateException("beginGroup() has no matching endGroup()");
        }
        RealmQuery<E> q = new RealmQuery<>(clazz, base);
        q.add(test(groups.peek()));
        q.descriptors.addAll(descriptors);
        return q;
    }

    /** The matching rows now. Caller holds the store lock. */
    List<E> run() {
        Predicate<Object> condition = test(groups.peekLast());
        List<E> rows = base != null ? new ArrayList<>(base.rows()) : RealmStore.rows(clazz);
        rows.removeIf(row -> !condition.test(row));
        for (UnaryOperator<List<E>> d : descriptors) {
            rows = d.apply(rows);
        }
        return rows;
    }
}
