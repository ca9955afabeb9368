/*
 * Stand-in for the ad SDK's container: no SDK is started here, so it has no context, and its
 * settings hold only the server region.
 */
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

public class InternalContainer {

    private static final Settings SETTINGS = new Settings();

    public static Context getContext() {
        return null;
    }

    public static Settings getSettings() {
        return SETTINGS;
    }

    public static class Settings {

        private String serverRegion;

        public String getServerRegion() {
            return serverRegion;
        }

        public void setServerRegion(String serverRegion) {
            this.serverRegion = serverRegion;
        }
    }
}
