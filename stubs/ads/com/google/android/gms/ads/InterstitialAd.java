/*
 * Stand-in for the unreachable ad service: a full-screen ad that never loads. loadAd never calls
 * the listener back and show() does nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Accepts the request and does nothing, so the listener's onAdLoaded is never called.
     */
    public void loadAd(AdRequest adRequest) {
    }

    public void setAdListener(AdListener adListener) {
    }

    /**
     * There is never a loaded ad to show, so nothing appears.
     */
    public void show() {
    }
}
