/* Stand-in for the AdMob SDK (not served): see stubs/ads/StandInAds. */
package com.google.android.gms.ads;

/** The stand-in's native ads carry no video. */
public final class MediaContent {
    public boolean hasVideoContent() {
        return false;
    }

    public float getAspectRatio() {
        return 16f / 9f;
    }

    public float getDuration() {
        return 0f;
    }

    public VideoController getVideoController() {
        return new VideoController();
    }
}
