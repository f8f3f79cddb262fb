/* Stand-in for the AppLovin MAX SDK (not served): see stubs/ads/StandInAds. */
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

import stubs.ads.StandInAds;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        boolean fills = StandInAds.load("ApplovinMax", "native", adUnitId);
        StandInAds.post(() -> {
            if (fills) listener.onNativeAdLoaded(new MaxNativeAdView(context), () -> adUnitId);
            else listener.onNativeAdLoadFailed(adUnitId, MaxError.NO_FILL);
        });
    }

    /**
     * Does nothing here, whereas the SDK's destroy releases the given native ad.
     */
    public void destroy(MaxAd ad) {
    }
}
