/*
 * Stand-in for Realm's query over the in-memory store of the z stand-in.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {

    private final List<E> matches = new ArrayList<>();

    RealmQuery(Iterable<E> objects) {
        objects.forEach(matches::add);
    }

    /** Keeps the objects whose field equals the value. */
    public RealmQuery<E> c(String field, int value) {
        matches.removeIf(object -> !Integer.valueOf(value).equals(object.get(field)));
        return this;
    }

    /** The first match, or null. */
    public E e() {
        return matches.isEmpty() ? null : matches.get(0);
    }

    /** All matches. */
    public p0<E> d() {
        return new p0<>(matches);
    }
}
