/*
 * Stand-in for the ad SDK's settings shared between processes: one process here, so they are kept
 * in memory, per file name, and read back as text.
 */
package com.bytedance.sdk.openadsdk.multipro.prefs;

import java.util.HashMap;
import java.util.Map;

public class MultiProcessPrefs {

    private static final Map<String, Map<String, Object>> FILES = new HashMap<>();

    public static synchronized void put(String name, String key, Object value) {
        FILES.computeIfAbsent(name, file -> new HashMap<>()).put(key, value);
    }

    public static synchronized String getString(String name, String key, String def) {
        Object value = FILES.getOrDefault(name, new HashMap<>()).get(key);
        return value == null ? def : String.valueOf(value);
    }
}
