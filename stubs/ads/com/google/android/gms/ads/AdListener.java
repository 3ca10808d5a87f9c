/*
 * Stand-in for the unreachable ad service: the callbacks of an ad. No ad ever loads, so nothing
 * calls them.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
