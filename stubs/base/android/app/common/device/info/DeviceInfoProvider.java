/*
 * Stand-in for the ad SDK's device info: the build's fingerprint.
 */
package base.android.app.common.device.info;

import android.os.Build;

public class DeviceInfoProvider {

    private static final DeviceInfoProvider INSTANCE = new DeviceInfoProvider();

    public static DeviceInfoProvider getInstance() {
        return INSTANCE;
    }

    public String getDeviceData() {
        return Build.FINGERPRINT;
    }
}
