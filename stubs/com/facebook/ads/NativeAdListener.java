/* Stand-in for the Facebook Audience Network SDK (not served): see stubs/ads/StandInAds. */
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
