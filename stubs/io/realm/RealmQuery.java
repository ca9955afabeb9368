/*
 * Stand-in for Realm's query over the in-memory store of the Realm stand-in.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {

    private final List<E> matches = new ArrayList<>();

    RealmQuery(Iterable<E> objects) {
        objects.forEach(matches::add);
    }

    public RealmQuery<E> equalTo(String field, int value) {
        matches.removeIf(object -> !Integer.valueOf(value).equals(object.get(field)));
        return this;
    }

    /** The first match, or null. */
    public E findFirst() {
        return matches.isEmpty() ? null : matches.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(matches);
    }
}
