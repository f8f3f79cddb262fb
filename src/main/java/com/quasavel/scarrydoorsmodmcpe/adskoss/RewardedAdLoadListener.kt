/*
 * Drives a Unity Mediation rewarded ad from load to show and reports through one Boolean callback.
 * Either load outcome closes the loading dialog. A failed load reports true, while a successful
 * load shows the ad passed to the constructor, not the one handed to the callback. The nested show
 * listener reports false only when the user is rewarded; its other events only log.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import android.util.Log
import com.quasavel.scarrydoorsmodmcpe.viewkoss.ProgressDialogFragment
import com.unity3d.mediation.IReward
import com.unity3d.mediation.IRewardedAdLoadListener
import com.unity3d.mediation.IRewardedAdShowListener
import com.unity3d.mediation.RewardedAd
import com.unity3d.mediation.errors.LoadError
import com.unity3d.mediation.errors.ShowError

class RewardedAdLoadListener(
    private val loadingDialog: ProgressDialogFragment?,
    private val rewardedAd: RewardedAd?,
    private val onResult: (Boolean) -> Unit
) : IRewardedAdLoadListener {

    override fun onRewardedFailedLoad(ad: RewardedAd?, error: LoadError?, message: String?) {
        loadingDialog?.dismiss()
        onResult(true)
        Log.d("UnityMediation", "reward_failedload")
    }

    override fun onRewardedLoaded(ad: RewardedAd?) {
        loadingDialog?.dismiss()
        Log.d("UnityMediation", "reward_loaded")
        // If the constructor's ad is null, nothing is shown and onResult is never called.
        rewardedAd?.show(RewardShowListener(onResult))
    }

    class RewardShowListener(private val onResult: (Boolean) -> Unit) : IRewardedAdShowListener {
        override fun onUserRewarded(ad: RewardedAd?, reward: IReward?) {
            onResult(false)
            Log.d("UnityMediation", "reward_showcomppleate")
        }

        /**
         * A show failure calls nothing, so the caller hears no result for this case.
         */
        override fun onRewardedFailedShow(ad: RewardedAd?, error: ShowError?, message: String?) {
            Log.d("UnityMediation", "reward_failed")

        }

        override fun onRewardedShowed(ad: RewardedAd?) {
            Log.d("UnityMediation", "reward_rewrd")
        }

        override fun onRewardedClicked(ad: RewardedAd?) {
            Log.d("UnityMediation", "reward_clicked")
        }

        override fun onRewardedClosed(ad: RewardedAd?) {
            Log.d("UnityMediation", "reward_closed")

        }

    }


}
