/* Stand-in for the AppLovin MAX SDK (not served): see stubs/ads/StandInAds. */
package com.applovin.mediation;

public interface MaxReward {
}
