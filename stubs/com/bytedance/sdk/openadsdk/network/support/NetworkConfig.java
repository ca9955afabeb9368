/*
 * Stand-in for the ad SDK's network settings: a plain object.
 */
package com.bytedance.sdk.openadsdk.network.support;

public class NetworkConfig {
}
