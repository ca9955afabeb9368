/*
 * Stand-in for the mod host's toast hook: there is no host here, so it hooks nothing.
 */
package com.jojoy.core.toast;

import android.content.Context;

public class ToastHook {

    public static void hook(Context context) {
    }
}
