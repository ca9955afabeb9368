/*
 * Stand-in for the ad service's placement of an ad (a gravity); no ad is shown here.
 */
package com.apps.ads;

public class AdPlacement {

    public AdPlacement(int gravity) {
    }
}
