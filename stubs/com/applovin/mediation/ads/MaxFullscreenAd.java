// Stand-in for AppLovin MAX's full-screen ads (the ad service can't be reached here): the part the
// interstitial and the rewarded ad share.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * A load fills at once, on the calling thread, with an ad from fillNetwork, unless failLoads is set.
 * Showing uses the ad up. A test may set the public fields.
 */
public abstract class MaxFullscreenAd {
    public static String fillNetwork = "AppLovin";
    public static double fillRevenue = 0.002;
    public static boolean failLoads = false;

    final String adUnitId;
    MaxAdListener listener;
    MaxAd loadedAd;

    MaxFullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        loadedAd = null;
        if (failLoads) {
            listener.onAdLoadFailed(adUnitId, new MaxError(204, "No fill"));
            return;
        }
        loadedAd = new MaxAd(adUnitId, fillNetwork, fillRevenue);
        listener.onAdLoaded(loadedAd);
    }

    public boolean isReady() {
        return loadedAd != null;
    }

    public void showAd() {
        MaxAd ad = loadedAd;
        if (ad == null) {
            listener.onAdDisplayFailed(null, new MaxError(-24, "No ad is ready"));
            return;
        }
        loadedAd = null;
        listener.onAdDisplayed(ad);
        play(ad);
        listener.onAdHidden(ad);
    }

    /** What happens between display and close. */
    void play(MaxAd ad) {
    }
}
