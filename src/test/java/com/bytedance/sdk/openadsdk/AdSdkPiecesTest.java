/*
 * Exercises three ad SDK classes under Robolectric: a settings store that keeps values by type, a
 * shared network manager and its image loading, and the JSON shape of a report payload. Each test
 * checks observable results only.
 */
package com.bytedance.sdk.openadsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.widget.ImageView;

import base.android.app.common.device.info.DeviceInfoProvider;

import com.bumptech.glide.R;
import com.bytedance.sdk.openadsdk.core.InternalContainer;
import com.bytedance.sdk.openadsdk.core.model.ImageInfo;
import com.bytedance.sdk.openadsdk.network.MultiProcessConfig;
import com.bytedance.sdk.openadsdk.network.NetworkManager;
import com.bytedance.sdk.openadsdk.reporting.ReportPayload;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdSdkPiecesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void multiProcessConfigSavesSettingsByTypeAndReadsThemBack() {
        MultiProcessConfig config = new MultiProcessConfig(context);
        // Saves one value of each supported type plus a list; the list is expected not to be
        // stored, so reading it gives the default.
        config.saveMapToProvider(context, Map.of("int", 5, "long", 6L, "float", 1.5f, "boolean", true, "string", "on", "list", List.of(1)));
        // A null map must be accepted without throwing.
        config.saveMapToProvider(context, null);
        // Every value reads back as text (5, 6, 1.5, true and on), with the default none for the
        // list key.
        assertEquals("5 6 1.5 true on none", Stream.of("int", "long", "float", "boolean", "string", "list")
                .map(key -> config.getProviderString(context, key, "none")).collect(Collectors.joining(" ")));
        InternalContainer.getSettings().setServerRegion("region");
        // The server list has four entries whether a region is set or cleared.
        assertEquals(4, config.getConfigServers().length);
        InternalContainer.getSettings().setServerRegion(null);
        assertEquals(4, config.getConfigServers().length);
        // In this test setup getAppId throws NumberFormatException.
        assertThrows(NumberFormatException.class, config::getAppId);
    }

    @Test
    public void networkManagerIsSharedAndLoadsOnlyImagesWithAUrlIntoAView() {
        NetworkManager manager = NetworkManager.getInstance();
        // getInstance returns the same object each time.
        assertSame(manager, NetworkManager.getInstance());
        // The HTTP client's request pool allows at most 32 requests at once.
        assertEquals(32, manager.getHttpClient().getEngine().getRequestPool().getMaxRequests());
        assertSame(manager.getConfig(), manager.getConfig());
        ImageView view = new ImageView(context);
        // A null info, an empty URL and a null view must each start no load, so the view gets no
        // Glide target tag.
        manager.loadImage((ImageInfo) null, view);
        manager.loadImage(new ImageInfo(""), view);
        manager.loadImage(new ImageInfo("http://127.0.0.1:9/ad.png"), null);
        assertNull(view.getTag(R.id.glide_custom_view_target_tag));
        manager.loadImage(new ImageInfo("http://127.0.0.1:9/ad.png"), view);
        // A URL and a view together attach a Glide target to the view.
        assertNotNull(view.getTag(R.id.glide_custom_view_target_tag));
    }

    @Test
    public void reportPayloadKeepsItsKeysHiddenAndHoldsTheDeviceInfo() throws Exception {
        JSONObject json = ReportPayload.create().setAppId("app").setUserId("user").setEventType(3).toJson();
        // The payload serialises with a single top-level key.
        assertEquals("[\"\"]", json.names().toString());
        // The nested object under that key holds the same device data that DeviceInfoProvider
        // returns.
        assertEquals(DeviceInfoProvider.getInstance().getDeviceData(), json.getJSONObject("").get(""));
    }
}
