/*
 * Drives a Unity rewarded ad from load to reward. Once loaded, the dialog is dismissed and the
 * instance given at construction, not the p0 argument, is shown with a UnityRewardedShowListener.
 * A failed load dismisses the dialog and reports (false, true). The show listener reports (true,
 * false) only from onUserRewarded; its other events just log.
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

class UnityRewardedLoadListener(
    private val loadingDialog: ProgressDialogFragment,
    private val rewardedAd: RewardedAd?,
    private val adShowCallback: (Boolean, Boolean) -> Unit,
): IRewardedAdLoadListener {
    override fun onRewardedLoaded(p0: RewardedAd) {
        loadingDialog.dismiss()
        Log.d("UnityMediation", "reward_loaded")
        rewardedAd?.show(UnityRewardedShowListener(adShowCallback))
    }

    override fun onRewardedFailedLoad(p0: RewardedAd, p1: LoadError, p2: String) {
        loadingDialog.dismiss()
        adShowCallback(false, true)
        Log.d("UnityMediation", "reward_failedload")
    }

    class UnityRewardedShowListener(
        private val adShowCallback: (Boolean, Boolean) -> Unit):
        IRewardedAdShowListener {
        override fun onRewardedShowed(p0: RewardedAd) {
            Log.d("UnityMediation", "reward_rewrd")
        }

        override fun onRewardedClicked(p0: RewardedAd) {

            Log.d("UnityMediation", "reward_clicked")
        }

        /**
         * A failed show only logs, so adShowCallback is not called on this path.
         */
        override fun onRewardedFailedShow(p0: RewardedAd, p1: ShowError, p2: String) {

            Log.d("UnityMediation", "reward_failed")
        }

        override fun onRewardedClosed(p0: RewardedAd) {
            Log.d("UnityMediation", "reward_closed")
        }

        override fun onUserRewarded(p0: RewardedAd, p1: IReward) {
            adShowCallback(true, false)
            Log.d("UnityMediation", "reward_showcomppleate")
        }
    }


}
