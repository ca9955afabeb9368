/*
 * Stand-in for Realm's object base: an object of the in-memory store of the Realm stand-in.
 */
package io.realm;

import java.util.Map;

public abstract class RealmObject implements Cloneable {

    /** The table that holds this object; null while it is detached. */
    Map<Object, RealmObject> table;

    public final void deleteFromRealm() {
        table.remove(get("id"));
        table = null;
    }

    Object get(String field) {
        try {
            java.lang.reflect.Field f = getClass().getDeclaredField(field);
            f.setAccessible(true);
            return f.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No field " + field, e);
        }
    }

    RealmObject copy() {
        try {
            RealmObject copy = (RealmObject) clone();
            copy.table = null;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
