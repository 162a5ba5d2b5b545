// Stand-in for the Google AdMob SDK's interstitial ad, which no registry serves. No ad is ever loaded.
package com.google.ads;

import android.app.Activity;

public class InterstitialAd {
    public InterstitialAd(Activity activity, String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * Always false; the real one turns true once loaded.
     */
    public boolean isReady() {
        return false;
    }

    public void show() {
    }
}
