/* Stand-in for the AdMob SDK (not served): see stubs/ads/StandInAds. */
package com.google.ads.mediation.facebook;

/** Named only as the key of the Facebook extras in an AdRequest. */
public final class FacebookAdapter {
}
