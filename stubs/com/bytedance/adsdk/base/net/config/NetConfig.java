/*
 * Stand-in for the ad SDK's network configuration interface.
 */
package com.bytedance.adsdk.base.net.config;

import android.content.Context;
import android.location.Address;

import java.util.Map;

/**
 * Declares the app, device and storage data that network settings supply.
 */
public interface NetConfig {

    int getAppId();

    String getAppName();

    String getPlatform();

    int getVersionCode();

    String getDeviceId();

    String[] getConfigServers();

    Address getLocationAddress(Context context);

    String getProviderString(Context context, String key, String def);

    void saveMapToProvider(Context context, Map<String, ?> values);
}
