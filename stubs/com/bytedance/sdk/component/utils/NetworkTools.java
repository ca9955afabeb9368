/*
 * Stand-in for the ad SDK's network tools: the type of the active network, 0 when there is none or
 * no context, else ConnectivityManager's type plus one (1 mobile, 2 Wi-Fi).
 */
package com.bytedance.sdk.component.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkTools {

    public static int getNetworkType(Context context) {
        NetworkInfo info = context == null ? null
                : ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info == null || !info.isConnected() ? 0 : info.getType() + 1;
    }
}
