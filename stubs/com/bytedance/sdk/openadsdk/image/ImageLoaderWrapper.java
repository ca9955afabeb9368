/*
 * Stand-in for the ad SDK's image loader: it hands the URL on to Glide.
 */
package com.bytedance.sdk.openadsdk.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.core.model.ImageInfo;

public class ImageLoaderWrapper {

    private final String url;

    private ImageLoaderWrapper(String url) {
        this.url = url;
    }

    public static ImageLoaderWrapper load(String url) {
        return new ImageLoaderWrapper(url);
    }

    public static ImageLoaderWrapper load(ImageInfo image) {
        return new ImageLoaderWrapper(image.getUrl());
    }

    public void into(ImageView view) {
        Glide.with(view).load(url).into(view);
    }
}
