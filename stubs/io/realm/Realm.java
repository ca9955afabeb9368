/*
 * Stand-in for the Realm database: Realm's native library cannot load on a JVM, so this is a small
 * in-memory object store, its data kept per configuration name, with only the members that the app
 * calls.
 */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {

    private static final Map<String, Map<Class<?>, Map<Object, RealmObject>>> STORES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    private final Map<Class<?>, Map<Object, RealmObject>> store;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(Map<Class<?>, Map<Object, RealmObject>> store) {
        this.store = store;
    }

    /** An in-memory store has no native library to load. */
    public static void init(Context context) {
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /** Opens the store of the default configuration; like Realm, refuses before one is set. */
    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("No default configuration");
        }
        return new Realm(STORES.computeIfAbsent(defaultConfiguration.name, name -> new HashMap<>()));
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (store) {
            transaction.execute(this);
        }
    }

    /** Inserts a copy of the object, or replaces the stored one of the same id. */
    public void insertOrUpdate(RealmObject object) {
        RealmObject copy = object.copy();
        copy.table = store.computeIfAbsent(object.getClass(), type -> new LinkedHashMap<>());
        copy.table.put(copy.get("id"), copy);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> type) {
        return new RealmQuery<>((Iterable<E>) store.getOrDefault(type, new HashMap<>()).values());
    }

    /** Detached copies of stored objects. */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add((E) object.copy());
        }
        return copies;
    }

    /** Nothing to release in memory. */
    @Override
    public void close() {
    }
}
