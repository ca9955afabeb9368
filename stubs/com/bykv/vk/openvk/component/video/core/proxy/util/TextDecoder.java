/*
 * Stand-in for the ad SDK's text decoder: it decodes nothing and gives the text back as it is.
 */
package com.bykv.vk.openvk.component.video.core.proxy.util;

public class TextDecoder {

    public static String decode(String text) {
        return text;
    }
}
