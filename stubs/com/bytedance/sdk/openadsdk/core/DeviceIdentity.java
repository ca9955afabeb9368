/*
 * Stand-in for the ad SDK's device identity: the device's ANDROID_ID, none without a context.
 */
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import android.provider.Settings;

public class DeviceIdentity {

    public static String getDeviceId(Context context) {
        return context == null ? null : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
