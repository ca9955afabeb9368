/*
 * Supplies the network library's NetConfig with a fixed app name, platform and version code, a
 * device id from DeviceIdentity, a server list chosen by region or network type, and key/value
 * storage through MultiProcessPrefs. getProviderString and saveMapToProvider both use the single
 * preference file named in spName, so values one writes the other can read. Their Context
 * arguments are ignored and only the constructor's context is used, for the device id.
 */
package com.bytedance.sdk.openadsdk.network;

import android.content.Context;
import android.location.Address;
import android.text.TextUtils;

import com.bytedance.adsdk.base.net.config.NetConfig;
import com.bytedance.sdk.openadsdk.core.DeviceIdentity;
import com.bytedance.sdk.openadsdk.core.InternalContainer;
import com.bytedance.sdk.openadsdk.multipro.prefs.MultiProcessPrefs;
import com.bytedance.sdk.openadsdk.utils.ToolUtils;

import java.util.Map;

public class MultiProcessConfig implements NetConfig {

    /**
     * Context kept from construction; only getDeviceId uses it, passing it to DeviceIdentity.
     */
    private Context context;
    /**
     * SharedPreferences文件名称
     */
    String spName = "sp_multi_ttadnet_config";


    public MultiProcessConfig(Context context) {
        this.context = context;
    }

    @Override
    public int getAppId() {
        return Integer.parseInt("");
    }

    @Override
    public String getAppName() {
        return "pangle_sdk";
    }

    @Override
    public String getPlatform() {
        return "android";
    }

    @Override
    public int getVersionCode() {
        return 4709;
    }

    @Override
    public String getDeviceId() {
        return DeviceIdentity.getDeviceId(context);
    }

    @Override
    public String[] getConfigServers() {
        String[] servers = new String[]{"", "", "", ""};
        String region = InternalContainer.getSettings().getServerRegion();
        if (!TextUtils.isEmpty(region)) {
            if ("".equals(region) || "".equals(region)) {
                return new String[]{"", "", "", ""};
            } else {
                return servers;
            }
        } else {
            int networkType = ToolUtils.getNetworkType();
            if (networkType == 2 || networkType == 1) {
                return new String[]{"", "", "", ""};
            } else {
                return servers;
            }
        }
    }

    /**
     * Always null, so the network library receives no location from this config.
     */
    @Override
    public Address getLocationAddress(Context context) {
        return null;
    }

    @Override
    public String getProviderString(Context context, String key, String def) {
        return MultiProcessPrefs.getString(spName, key, def);
    }

    @Override
    public void saveMapToProvider(Context context, Map<String, ?> values) {
        // A null map is ignored and nothing is written.
        if (values != null) {
            try {
                // Only Integer, Long, Float, Boolean and String values are stored, and entries of
                // any other type, including null values, are skipped. Each put is a separate
                // write, so a Throwable partway leaves earlier entries saved and later ones
                // unwritten.
                for (Map.Entry<String, ?> entry : values.entrySet()) {
                    Object value = entry.getValue();
                    if (value instanceof Integer) {
                        MultiProcessPrefs.put(spName, entry.getKey(), (Integer) value);
                    } else if (value instanceof Long) {
                        MultiProcessPrefs.put(spName, entry.getKey(), (Long) value);
                    } else if (value instanceof Float) {
                        MultiProcessPrefs.put(spName, entry.getKey(), (Float) value);
                    } else if (value instanceof Boolean) {
                        MultiProcessPrefs.put(spName, entry.getKey(), (Boolean) value);
                    } else if (value instanceof String) {
                        MultiProcessPrefs.put(spName, entry.getKey(), (String) value);
                    }
                }
            } catch (Throwable ignored) {
            }
        }
    }
}
