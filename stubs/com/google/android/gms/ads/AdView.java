/* Stand-in for the AdMob SDK (not served): see stubs/ads/StandInAds. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import stubs.ads.StandInAds;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Ignores the size, whereas the SDK's loadAd throws unless both size and unit ID are set.
     */
    public void setAdSize(AdSize adSize) {
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        boolean fills = StandInAds.load("AdMob", "banner", adUnitId);
        StandInAds.post(() -> {
            if (adListener == null) return;
            if (fills) adListener.onAdLoaded();
            else adListener.onAdFailedToLoad(LoadAdError.NO_FILL);
        });
    }
}
