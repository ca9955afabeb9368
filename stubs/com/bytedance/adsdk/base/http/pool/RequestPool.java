/*
 * Stand-in for the ad SDK's pool of HTTP requests: it holds its limit of requests at a time.
 */
package com.bytedance.adsdk.base.http.pool;

public class RequestPool {

    private int maxRequests = 64;

    public void setMaxRequests(int maxRequests) {
        this.maxRequests = maxRequests;
    }

    public int getMaxRequests() {
        return maxRequests;
    }
}
