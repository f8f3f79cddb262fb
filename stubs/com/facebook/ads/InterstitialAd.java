/* Stand-in for the Facebook Audience Network SDK (not served): see stubs/ads/StandInAds. */
package com.facebook.ads;

import android.content.Context;

import stubs.ads.StandInAds;

public class InterstitialAd extends LoadingAd<InterstitialAdListener> {
    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    @Override
    protected String format() {
        return "interstitial";
    }

    /**
     * Fires displayed and dismissed at once, without user interaction.
     */
    public boolean show() {
        StandInAds.post(() -> {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        });
        return true;
    }
}
