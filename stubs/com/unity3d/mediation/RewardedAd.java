/* Stand-in for the Unity mediation and banner SDK (not served): see stubs/ads/StandInAds. */
package com.unity3d.mediation;

import android.app.Activity;

import com.unity3d.mediation.errors.LoadError;

import stubs.ads.StandInAds;

/** A filled rewarded ad grants its reward while it shows. */
public class RewardedAd {
    private final String adUnitId;

    public RewardedAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void load(IRewardedAdLoadListener listener) {
        boolean fills = StandInAds.load("Unity", "rewarded", adUnitId);
        StandInAds.post(() -> {
            if (fills) listener.onRewardedLoaded(this);
            else listener.onRewardedFailedLoad(this, LoadError.NO_FILL, "No fill");
        });
    }

    /**
     * Shows even when not loaded here; Unity fails with AD_NOT_LOADED.
     */
    public void show(IRewardedAdShowListener listener) {
        StandInAds.post(() -> {
            listener.onRewardedShowed(this);
            listener.onUserRewarded(this, new IReward() {
            });
            listener.onRewardedClosed(this);
        });
    }
}
