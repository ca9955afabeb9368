/*
 * Holds one process-wide NetClient and a lazily created NetworkConfig, and forwards image loads to
 * ImageLoaderWrapper. getInstance builds the instance on first use with InternalContainer's
 * context, using double-checked locking on a volatile field. The constructor sets 10-second
 * connect, read and write timeouts, enables retry on connection failure and caps the request pool
 * at 32 requests. Callers reach the client through getHttpClient and the config through getConfig.
 */
package com.bytedance.sdk.openadsdk.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bytedance.adsdk.base.http.pool.RequestPool;
import com.bytedance.adsdk.base.net.NetClient;
import com.bytedance.sdk.openadsdk.core.InternalContainer;
import com.bytedance.sdk.openadsdk.core.model.ImageInfo;
import com.bytedance.sdk.openadsdk.image.ImageLoaderWrapper;
import com.bytedance.sdk.openadsdk.network.support.NetworkConfig;

import java.util.concurrent.TimeUnit;

public class NetworkManager {

    /**
     * Volatile, so a thread that sees a non-null instance in the unlocked check also sees its
     * constructed fields.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile NetworkManager instance;
    private final NetClient httpClient;
    private Context context;
    private NetworkConfig config;


    private NetworkManager(Context context) {
        // Stores the application context rather than the one passed in, so the static singleton
        // does not keep an Activity alive. A null argument falls back to InternalContainer's
        // context.
        this.context = (context == null ? InternalContainer.getContext() : context.getApplicationContext());

        // 初始化 HTTPClient
        NetClient.Builder builder = new NetClient.Builder();
        builder.connectTimeout(10_000L, TimeUnit.MILLISECONDS);
        builder.readTimeout(10_000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(10_000L, TimeUnit.MILLISECONDS);
        builder.retryOnConnectionFailure(true);

        httpClient = builder.build();

        // The pool can be null, and then the limit of 32 is not applied.
        RequestPool pool = httpClient.getEngine().getRequestPool();
        if (pool != null) {
            pool.setMaxRequests(32);
        }
    }

    // 单例
    public static NetworkManager getInstance() {
        // The first check skips locking once the instance exists. The second, inside the lock,
        // keeps two threads that both saw null from each building a client.
        if (instance == null) {
            synchronized (NetworkManager.class) {
                if (instance == null) {
                    instance = new NetworkManager(InternalContainer.getContext());
                }
            }
        }
        return instance;
    }


    /**
     * 初始化 config
     */
    private void initConfig() {
        // Created on the first getConfig call and reused after that.
        if (config == null) {
            config = new NetworkConfig();
        }
    }

    public NetClient getHttpClient() {
        return httpClient;
    }

    public NetworkConfig getConfig() {
        initConfig();
        return config;
    }


    public void loadImage(String imageUrl, ImageView imageView) {
        // Unlike the ImageInfo overload, this one passes its arguments on without checking them.
        ImageLoaderWrapper.load(imageUrl).into(imageView);
    }

    public void loadImage(ImageInfo imageInfo, ImageView imageView) {
        // Does nothing if the info is null, its URL is empty or the view is null.
        if (imageInfo != null
                && !TextUtils.isEmpty(imageInfo.getUrl())
                && imageView != null) {
            ImageLoaderWrapper.load(imageInfo).into(imageView);
        }

    }


}
