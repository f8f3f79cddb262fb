/*
 * Logs and reports true to adShowCallback when the user earns a rewarded ad's reward, whatever
 * reward item is given.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import android.util.Log
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

class RewardEarnedListener(private val adShowCallback: (Boolean) -> Unit, private val adManager: AdManager) :
    OnUserEarnedRewardListener {
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        Log.d("--rewarded ad", "User earned the reward.")
        adShowCallback(true)
    }

}
