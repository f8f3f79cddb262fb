/* Stand-in for the AppLovin MAX SDK (not served): see stubs/ads/StandInAds. */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import stubs.ads.StandInAds;

/**
 * Loads are answered by StandInAds, not the network, and showAd fires displayed then hidden at
 * once, not when the user closes it.
 */
public class MaxInterstitialAd {
    protected final String adUnitId;
    protected final MaxAd ad;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.ad = () -> adUnitId;
    }

    public MaxAdListener getListener() {
        return listener;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        boolean fills = StandInAds.load("ApplovinMax", format(), adUnitId);
        StandInAds.post(() -> {
            if (fills) listener.onAdLoaded(ad);
            else listener.onAdLoadFailed(adUnitId, MaxError.NO_FILL);
        });
    }

    public void showAd() {
        StandInAds.post(() -> {
            listener.onAdDisplayed(ad);
            rewardWhileShown();
            listener.onAdHidden(ad);
        });
    }

    protected String format() {
        return "interstitial";
    }

    protected void rewardWhileShown() {
    }
}
