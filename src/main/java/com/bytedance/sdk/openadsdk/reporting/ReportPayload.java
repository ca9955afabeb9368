/*
 * Fluent event record whose setters store a field and return self() typed as T, so a subclass
 * declared as ReportPayload<Sub> keeps its own type through chained calls. toJson turns it into a
 * JSONObject. It leaves out empty strings and a non-positive timestamp or event type, but always
 * writes a device id, the screen type, the current network type and a nested object from
 * buildDeviceInfo. If any step throws, later keys are skipped and the keys added so far are
 * returned.
 */
package com.bytedance.sdk.openadsdk.reporting;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Keep;

import base.android.app.common.device.info.DeviceInfoProvider;

import com.bykv.vk.openvk.component.video.core.proxy.util.TextDecoder;
import com.bytedance.JProtect;
import com.bytedance.adsdk.base.net.StringDecoder;
import com.bytedance.sdk.component.utils.NetworkTools;
import com.bytedance.sdk.openadsdk.core.GlobalInfo;
import com.bytedance.sdk.openadsdk.core.InternalContainer;
import com.bytedance.sdk.openadsdk.utils.ToolUtils;

import org.json.JSONObject;

public class ReportPayload<T extends ReportPayload> implements EventPayload {

    // ---------------- Event Fields ----------------
    private String appId;
    private String userId;
    private String channel;
    /**
     * Has no setter in this class, so toJson writes the value TextDecoder returned at
     * construction, and only if it is non-empty.
     */
    private String eventName = TextDecoder.decode("");
    /**
     * Never assigned in this class, so toJson falls back to ToolUtils.getDeviceId().
     */
    private String deviceId;
    // seconds since epoch
    private long timestamp = System.currentTimeMillis() / 1000L;
    private int eventType;
    private String osVersion;
    private int screenType;
    private String appName;
    private String networkType;
    private String sdkVersion;
    private String packageName;
    private String clientIp;
    // --------------------------------------------------------------------

    
    public static ReportPayload<ReportPayload> create() {
        return new ReportPayload<>();
    }

    /**
     * Unchecked cast that holds only when this object really is a T. A subclass declaring the
     * wrong T gets a ClassCastException where the caller assigns the result.
     */
    private T self() {
        return (T) this;
    }

    
    /**
     * Always serialized, even when 0.
     */
    public T setScreenType(int screenType) {
        this.screenType = screenType;
        return self();
    }

    
    public T setPackageName(String packageName) {
        this.packageName = packageName;
        return self();
    }

    
    public T setUserId(String userId) {
        this.userId = userId;
        return self();
    }

    
    public T setAppId(String appId) {
        this.appId = appId;
        return self();
    }

    
    public T setChannel(String channel) {
        this.channel = channel;
        return self();
    }

    
    public T setOsVersion(String osVersion) {
        this.osVersion = osVersion;
        return self();
    }

    
    public T setAppName(String appName) {
        this.appName = appName;
        return self();
    }

    
    public T setNetworkType(String networkType) {
        this.networkType = networkType;
        return self();
    }

    
    public T setClientIp(String clientIp) {
        this.clientIp = clientIp;
        return self();
    }

    
    /**
     * Expects seconds, like the default. A value of 0 or less is left out of toJson.
     */
    public T setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return self();
    }

    
    /**
     * A value of 0 or less is left out of toJson.
     */
    public T setEventType(int eventType) {
        this.eventType = eventType;
        return self();
    }

    
    public T setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
        return self();
    }

    
    public String getAppId() {
        return appId;
    }

    
    public String getUserId() {
        return userId;
    }

    
    public String getChannel() {
        return channel;
    }

    
    public String getEventName() {
        return eventName;
    }

    
    public String getDeviceId() {
        return deviceId;
    }

    
    public long getTimestamp() {
        return timestamp;
    }

    
    public int getEventType() {
        return eventType;
    }

    
    public String getOsVersion() {
        return osVersion;
    }

    
    public int getScreenType() {
        return screenType;
    }

    
    public String getAppName() {
        return appName;
    }

    
    public String getNetworkType() {
        return networkType;
    }

    
    public String getSdkVersion() {
        return sdkVersion;
    }

    
    public String getPackageName() {
        return packageName;
    }

    
    public String getClientIp() {
        return clientIp;
    }

    
    @Override
    @JProtect
    @Keep
    public JSONObject toJson() {
        JSONObject j = new JSONObject();
        try {
            if (!TextUtils.isEmpty(getAppId())) {
                j.put(StringDecoder.decode(""), getAppId());
            }
            if (!TextUtils.isEmpty(getUserId())) {
                j.put(StringDecoder.decode(""), getUserId());
            }
            if (!TextUtils.isEmpty(getChannel())) {
                j.put(StringDecoder.decode(""), getChannel());
            }
            if (!TextUtils.isEmpty(getEventName())) {
                j.put(StringDecoder.decode(""), getEventName());
            }
            // default device_id
            j.put(StringDecoder.decode(""), !TextUtils.isEmpty(getDeviceId()) ? getDeviceId() : ToolUtils.getDeviceId());
            if (getTimestamp() > 0) {
                j.put(StringDecoder.decode(""), getTimestamp());
            }
            if (getEventType() > 0) {
                j.put(StringDecoder.decode(""), getEventType());
            }
            if (!TextUtils.isEmpty(getOsVersion())) {
                j.put(StringDecoder.decode(""), getOsVersion());
            }
            // Written without a check, unlike the other int fields.
            j.put(StringDecoder.decode(""), getScreenType());
            if (!TextUtils.isEmpty(getAppName())) {
                j.put(StringDecoder.decode(""), getAppName());
            }
            if (!TextUtils.isEmpty(getNetworkType())) {
                j.put(StringDecoder.decode(""), getNetworkType());
            }
            if (!TextUtils.isEmpty(getSdkVersion())) {
                j.put(StringDecoder.decode(""), getSdkVersion());
            }
            if (!TextUtils.isEmpty(getPackageName())) {
                j.put(StringDecoder.decode(""), getPackageName());
            }
            if (!TextUtils.isEmpty(getClientIp())) {
                j.put(StringDecoder.decode(""), getClientIp());
            }
            // Read from the shared GlobalInfo when serializing, so it reflects the global value at
            // that moment rather than anything stored in this payload.
            if (!TextUtils.isEmpty(GlobalInfo.getInstance().getExtData())) {
                j.put(StringDecoder.decode(""), GlobalInfo.getInstance().getExtData());
            }
            // Computed again from the context on every call, separately from the networkType
            // field, so both can appear with different values.
            j.put(StringDecoder.decode(""), NetworkTools.getNetworkType(InternalContainer.getContext()));
            j.put(StringDecoder.decode(""), buildDeviceInfo());
        } catch (Throwable e) {
            // Only printed. The caller still receives the partially filled object.
            e.printStackTrace();
        }
        return j;
    }


    @JProtect
    @Keep
    private JSONObject buildDeviceInfo() {
        // Holds a constant 1, then model, manufacturer, ROM version and name, and
        // DeviceInfoProvider's data, in that order. A Throwable is swallowed, keeping whatever
        // keys came before it.
        JSONObject j = new JSONObject();
        try {
            j.put(StringDecoder.decode(""), 1);
            j.put(StringDecoder.decode(""), Build.MODEL);
            j.put(StringDecoder.decode(""), Build.MANUFACTURER);
            j.put(StringDecoder.decode(""), ToolUtils.getRomVersion());
            j.put(StringDecoder.decode(""), ToolUtils.getRomName());
            j.put(StringDecoder.decode(""), DeviceInfoProvider.getInstance().getDeviceData());
        } catch (Throwable ignored) {
        }
        return j;
    }
}
