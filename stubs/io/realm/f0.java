/*
 * Stand-in for Realm's configuration (obfuscated as f0) and its builder: names the in-memory store
 * of the z stand-in.
 */
package io.realm;

public class f0 {

    final String name;

    private f0(String name) {
        this.name = name;
    }

    public static class a_2 {

        private String name = "default.realm";

        /** The store's name. */
        public a_2 d(String name) {
            this.name = name;
            return this;
        }

        /** Deletes the store when its schema needs a migration: a store in memory never does. */
        public a_2 b() {
            return this;
        }

        public f0 a() {
            return new f0(name);
        }
    }
}
