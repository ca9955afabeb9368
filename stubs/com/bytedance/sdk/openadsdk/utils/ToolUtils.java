/*
 * Stand-in for the ad SDK's tools: the network type, the device id and the ROM's name and version.
 */
package com.bytedance.sdk.openadsdk.utils;

import android.os.Build;

import com.bytedance.sdk.component.utils.NetworkTools;
import com.bytedance.sdk.openadsdk.core.DeviceIdentity;
import com.bytedance.sdk.openadsdk.core.InternalContainer;

public class ToolUtils {

    public static int getNetworkType() {
        return NetworkTools.getNetworkType(InternalContainer.getContext());
    }

    public static String getDeviceId() {
        return DeviceIdentity.getDeviceId(InternalContainer.getContext());
    }

    public static String getRomVersion() {
        return Build.VERSION.INCREMENTAL;
    }

    public static String getRomName() {
        return Build.DISPLAY;
    }
}
