// In-memory stand-in for Realm, used because Realm's native library does not load on the JVM.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A handle on one process-wide in-memory store: a table (list of rows in insertion order) per
 * model class.
 *
 * <p>The store is an immutable snapshot. A transaction runs on a single background thread against
 * a deep copy of the snapshot and, when it finishes without throwing, replaces the snapshot in
 * one step, so readers see either all of a transaction or none of it. A transaction that throws
 * is dropped.
 */
public class Realm implements Closeable {

    /**
     * Work done inside a write transaction.
     */
    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Object WRITE_LOCK = new Object();

    private static final ExecutorService WRITER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "realm-writer");
        thread.setDaemon(true);
        return thread;
    });

    private static volatile boolean initialized;
    private static volatile RealmConfiguration defaultConfiguration;
    private static volatile Map<Class<?>, List<RealmObject>> store = Collections.emptyMap();

    /**
     * The tables being changed while this handle runs a transaction, or null for a plain handle
     * that reads the current snapshot.
     */
    private final Map<Class<?>, List<RealmObject>> transactionTables;
    private volatile boolean closed;

    private Realm(Map<Class<?>, List<RealmObject>> transactionTables) {
        this.transactionTables = transactionTables;
    }

    /**
     * Must run before a RealmConfiguration is built. The context is not used.
     */
    public static void init(Context context) {
        initialized = true;
    }

    static boolean isInitialized() {
        return initialized;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    /**
     * Opens a new handle; close it when done.
     *
     * @throws IllegalStateException if no default configuration is set
     */
    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.init(Context) and Realm.setDefaultConfiguration() first");
        }
        return new Realm(null);
    }

    /**
     * Queues the transaction and returns at once. Transactions run one at a time, in the order
     * they were queued, and commit when execute returns.
     */
    public void executeTransactionAsync(Transaction transaction) {
        checkOpen();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        WRITER.execute(() -> {
            synchronized (WRITE_LOCK) {
                Realm realm = new Realm(copyStore(store));
                try {
                    transaction.execute(realm);
                    store = realm.transactionTables;
                } finally {
                    realm.closed = true;
                }
            }
        });
    }

    /**
     * Empties every table. Only inside a transaction.
     */
    public void deleteAll() {
        writableTables().clear();
    }

    /**
     * Stores a deep copy of the object and of the objects it links to, each in its class's table.
     * A row of a class with a @PrimaryKey field and the same key is overwritten in place, so links
     * to it see the new values. Only inside a transaction.
     *
     * @return the stored row
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        Map<Class<?>, List<RealmObject>> tables = writableTables();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm");
        }
        @SuppressWarnings("unchecked")
        E stored = (E) copy(object, tables, new IdentityHashMap<>());
        return stored;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /**
     * @return a deep copy not tied to the store; backlink (RealmResults) fields are null
     * @throws IllegalArgumentException if the object is null
     */
    public <E extends RealmObject> E copyFromRealm(E object) {
        checkOpen();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm");
        }
        @SuppressWarnings("unchecked")
        E copy = (E) copy(object, null, new IdentityHashMap<>());
        return copy;
    }

    /**
     * @return deep copies of the objects, in order
     * @throws IllegalArgumentException if the iterable or one of its elements is null
     */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        if (objects == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm");
        }
        IdentityHashMap<Object, RealmObject> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            if (object == null) {
                throw new IllegalArgumentException("Null objects cannot be copied from Realm");
            }
            @SuppressWarnings("unchecked")
            E copy = (E) copy(object, null, done);
            copies.add(copy);
        }
        return copies;
    }

    @Override
    public void close() {
        closed = true;
    }

    /**
     * The rows of a class that this handle sees: the transaction's tables or the current snapshot.
     */
    List<RealmObject> table(Class<?> clazz) {
        checkOpen();
        Map<Class<?>, List<RealmObject>> tables = transactionTables != null ? transactionTables : store;
        List<RealmObject> table = tables.get(clazz);
        return table != null ? table : Collections.emptyList();
    }

    private Map<Class<?>, List<RealmObject>> writableTables() {
        checkOpen();
        if (transactionTables == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction");
        }
        return transactionTables;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed");
        }
    }

    /**
     * Deep copy of every table, keeping links between rows pointing at the copied rows.
     */
    private static Map<Class<?>, List<RealmObject>> copyStore(Map<Class<?>, List<RealmObject>> source) {
        IdentityHashMap<Object, RealmObject> done = new IdentityHashMap<>();
        Map<Class<?>, List<RealmObject>> copy = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> entry : source.entrySet()) {
            List<RealmObject> rows = new ArrayList<>();
            for (RealmObject row : entry.getValue()) {
                rows.add(copy(row, null, done));
            }
            copy.put(entry.getKey(), rows);
        }
        return copy;
    }

    /**
     * Copies the object graph. With tables == null every object becomes a new instance; otherwise
     * every object becomes a row of those tables (an existing row when its primary key matches).
     * done maps objects already copied in this pass to their copies, so shared objects stay shared.
     */
    private static RealmObject copy(RealmObject source, Map<Class<?>, List<RealmObject>> tables,
                                    IdentityHashMap<Object, RealmObject> done) {
        RealmObject target = done.get(source);
        if (target != null) {
            return target;
        }
        Class<?> type = source.getClass();
        if (tables != null) {
            List<RealmObject> table = tables.computeIfAbsent(type, key -> new ArrayList<>());
            Field primaryKey = primaryKey(type);
            if (primaryKey != null) {
                Object key = read(primaryKey, source);
                for (RealmObject row : table) {
                    if (Objects.equals(read(primaryKey, row), key)) {
                        target = row;
                        break;
                    }
                }
            }
            if (target == null) {
                target = newInstance(type);
                table.add(target);
            }
        } else {
            target = newInstance(type);
        }
        done.put(source, target);
        for (Field field : fields(type)) {
            write(field, target, copyValue(read(field, source), tables, done));
        }
        return target;
    }

    private static Object copyValue(Object value, Map<Class<?>, List<RealmObject>> tables,
                                    IdentityHashMap<Object, RealmObject> done) {
        if (value instanceof RealmObject) {
            return copy((RealmObject) value, tables, done);
        }
        if (value instanceof RealmResults) {
            return null;
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(element instanceof RealmObject ? copy((RealmObject) element, tables, done) : element);
            }
            return list;
        }
        return value;
    }

    private static RealmObject newInstance(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmObject) constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(type.getName() + " needs a no-argument constructor", e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }

    /**
     * The non-static fields of the class and its superclasses below RealmObject.
     */
    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Field primaryKey(Class<?> type) {
        for (Field field : fields(type)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    /**
     * The named non-static field of the class or its superclasses below RealmObject.
     *
     * @throws IllegalArgumentException if there is none
     */
    static Field field(Class<?> type, String name) {
        for (Field field : fields(type)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in class " + type.getSimpleName());
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
