// Stand-in for the AppBrain ad SDK, which no registry serves. No ad is shown: asking for an
// interstitial writes one log line, so the app's ad cadence can be seen.
package com.appbrain;

import android.content.Context;
import android.util.Log;

public class AppBrain {
    private static final Ads ADS = new Ads();

    /**
     * Empty here, whereas the real AppBrain init starts the SDK.
     */
    public static void init(Context context) {
    }

    public static Ads getAds() {
        return ADS;
    }

    public static class Ads {
        public void showInterstitial(Context context) {
            Log.i("AppBrain", "interstitial asked for");
        }
    }
}
