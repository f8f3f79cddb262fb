/* Stand-in for the AppLovin MAX SDK (not served): see stubs/ads/StandInAds. */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import stubs.ads.StandInAds;

/** A banner: the stand-in records its load and shows nothing. */
public class MaxAdView extends FrameLayout {
    private final String adUnitId;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        StandInAds.load("ApplovinMax", "banner", adUnitId);
    }
}
