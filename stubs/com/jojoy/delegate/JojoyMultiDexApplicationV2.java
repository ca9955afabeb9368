/*
 * Stand-in for the mod host's delegate application: a plain Application.
 */
package com.jojoy.delegate;

import android.app.Application;

public class JojoyMultiDexApplicationV2 extends Application {
}
