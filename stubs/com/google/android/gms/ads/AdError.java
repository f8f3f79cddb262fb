/* Stand-in for the AdMob SDK (not served): see stubs/ads/StandInAds. */
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
