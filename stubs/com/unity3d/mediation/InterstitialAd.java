/* Stand-in for the Unity mediation and banner SDK (not served): see stubs/ads/StandInAds. */
package com.unity3d.mediation;

import android.app.Activity;

import com.unity3d.mediation.errors.LoadError;

import stubs.ads.StandInAds;

public class InterstitialAd {
    private final String adUnitId;

    public InterstitialAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void load(IInterstitialAdLoadListener listener) {
        boolean fills = StandInAds.load("Unity", "interstitial", adUnitId);
        StandInAds.post(() -> {
            if (fills) listener.onInterstitialLoaded(this);
            else listener.onInterstitialFailedLoad(this, LoadError.NO_FILL, "No fill");
        });
    }

    /**
     * Shows even when no load filled, unlike Unity, which fails the show when no ad is loaded.
     */
    public void show(IInterstitialAdShowListener listener) {
        StandInAds.post(() -> {
            listener.onInterstitialShowed(this);
            listener.onInterstitialClosed(this);
        });
    }
}
