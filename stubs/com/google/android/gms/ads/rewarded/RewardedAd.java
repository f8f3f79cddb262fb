/* Stand-in for the AdMob SDK (not served): see stubs/ads/StandInAds. */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        AdLoadCallback.answer("rewarded", adUnitId, callback, new RewardedAd());
    }

    /** A filled rewarded ad grants its reward while it shows. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // Grants on every show; AdMob grants only when earned.
        show(activity, () -> listener.onUserEarnedReward(new RewardItem() {
        }));
    }
}
