/* Stand-in for the AdMob SDK (not served): see stubs/ads/StandInAds. */
package com.google.android.gms.ads;

import stubs.ads.StandInAds;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** Answers a load of the given format on the main looper: the ad when AdMob fills, else no fill. */
    public static <AdT> void answer(String format, String unit, AdLoadCallback<AdT> callback, AdT ad) {
        boolean fills = StandInAds.load("AdMob", format, unit);
        StandInAds.post(() -> {
            if (fills) callback.onAdLoaded(ad);
            else callback.onAdFailedToLoad(LoadAdError.NO_FILL);
        });
    }
}
