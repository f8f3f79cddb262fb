/* Stand-in for the Unity banner SDK (not served): see stubs/ads/StandInAds. */
package com.unity3d.services.banners;

import android.content.Context;

public final class UnityBannerSize {
    public final int width;
    public final int height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Always 320 by 50 here; Unity picks the size from the screen.
     */
    public static UnityBannerSize getDynamicSize(Context context) {
        return new UnityBannerSize(320, 50);
    }
}
