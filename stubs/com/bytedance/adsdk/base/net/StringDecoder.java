/*
 * Stand-in for the ad SDK's string decoder: it decodes nothing and gives the text back as it is.
 */
package com.bytedance.adsdk.base.net;

public class StringDecoder {

    public static String decode(String text) {
        return text;
    }
}
