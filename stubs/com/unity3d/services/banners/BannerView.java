/* Stand-in for the Unity banner SDK (not served): see stubs/ads/StandInAds. */
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.FrameLayout;

import stubs.ads.StandInAds;

/** A banner: the stand-in records its load and shows nothing. */
public class BannerView extends FrameLayout {
    private final String placementId;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
    }

    public void load() {
        StandInAds.load("Unity", "banner", placementId);
    }
}
