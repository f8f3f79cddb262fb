/* Stand-in for the Facebook Audience Network SDK (not served): see stubs/ads/StandInAds. */
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends LoadingAd<NativeAdListener> {
    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    @Override
    protected String format() {
        return "native";
    }
}
