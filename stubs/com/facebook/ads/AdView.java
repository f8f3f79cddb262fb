/* Stand-in for the Facebook Audience Network SDK (not served): see stubs/ads/StandInAds. */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import stubs.ads.StandInAds;

/** A banner: the stand-in records its load and shows nothing. */
public class AdView extends FrameLayout {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        StandInAds.load("Fan", "banner", placementId);
    }
}
