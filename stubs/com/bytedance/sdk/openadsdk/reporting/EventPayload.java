/*
 * Stand-in for the ad SDK's event of a report: its JSON form.
 */
package com.bytedance.sdk.openadsdk.reporting;

import org.json.JSONObject;

public interface EventPayload {

    JSONObject toJson();
}
