/*
 * Stand-in for the ad SDK's HTTP client, its builder and its engine: a plain client that sends
 * nothing, so the builder keeps no timeouts.
 */
package com.bytedance.adsdk.base.net;

import com.bytedance.adsdk.base.http.pool.RequestPool;

import java.util.concurrent.TimeUnit;

public class NetClient {

    private final Engine engine = new Engine();

    public Engine getEngine() {
        return engine;
    }

    public static class Engine {

        private final RequestPool requestPool = new RequestPool();

        public RequestPool getRequestPool() {
            return requestPool;
        }
    }

    public static class Builder {

        public Builder connectTimeout(long timeout, TimeUnit unit) {
            return this;
        }

        public Builder readTimeout(long timeout, TimeUnit unit) {
            return this;
        }

        public Builder writeTimeout(long timeout, TimeUnit unit) {
            return this;
        }

        public Builder retryOnConnectionFailure(boolean retry) {
            return this;
        }

        public NetClient build() {
            return new NetClient();
        }
    }
}
