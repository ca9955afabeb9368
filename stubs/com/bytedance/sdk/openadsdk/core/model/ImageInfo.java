/*
 * Stand-in for the ad SDK's image of an ad: its URL.
 */
package com.bytedance.sdk.openadsdk.core.model;

public class ImageInfo {

    private final String url;

    public ImageInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
