/*
 * Stand-in for the ad SDK's code protection marker: a plain annotation.
 */
package com.bytedance;

public @interface JProtect {
}
