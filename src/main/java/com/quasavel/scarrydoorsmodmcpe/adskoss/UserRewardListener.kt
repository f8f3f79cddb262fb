/*
 * Sets a caller-owned BooleanRef to true when the user earns a reward. This listener never sets it
 * back to false, so resetting it is left to whoever holds the reference.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import android.util.Log
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import kotlin.jvm.internal.Ref

class UserRewardListener(private val rewardState: Ref.BooleanRef) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        // Handle the reward.
        Log.d("--rewarded ad", "User earned the reward.")
        rewardState.element = true
    }


}
