/*
 * Stand-in for the ad SDK's global info: no host app hands it extra data here.
 */
package com.bytedance.sdk.openadsdk.core;

public class GlobalInfo {

    private static final GlobalInfo INSTANCE = new GlobalInfo();

    public static GlobalInfo getInstance() {
        return INSTANCE;
    }

    public String getExtData() {
        return null;
    }
}
