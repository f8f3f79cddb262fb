/* Stand-in for the AdMob SDK (not served): see stubs/ads/StandInAds. */
package com.google.android.gms.ads;

public final class VideoController {
    /**
     * Dropped here; the SDK calls them on video events.
     */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
