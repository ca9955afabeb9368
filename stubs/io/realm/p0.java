/*
 * Stand-in for Realm's query results (obfuscated as p0): a list of the matching objects.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class p0<E> extends ArrayList<E> {

    p0(Collection<E> objects) {
        super(objects);
    }
}
