/* Stand-in for the AppLovin MAX SDK (not served): see stubs/ads/StandInAds. */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/** A filled rewarded ad grants its reward while it shows. */
public class MaxRewardedAd extends MaxInterstitialAd {
    private MaxRewardedAd(String adUnitId, Activity activity) {
        super(adUnitId, activity);
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd(adUnitId, activity);
    }

    @Override
    protected String format() {
        return "rewarded";
    }

    @Override
    protected void rewardWhileShown() {
        MaxRewardedAdListener listener = (MaxRewardedAdListener) getListener();
        listener.onRewardedVideoStarted(ad);
        listener.onUserRewarded(ad, new MaxReward() {
        });
        listener.onRewardedVideoCompleted(ad);
    }
}
