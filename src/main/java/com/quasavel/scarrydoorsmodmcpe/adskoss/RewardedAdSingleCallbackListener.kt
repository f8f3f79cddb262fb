/*
 * Shows a MAX rewarded ad as soon as it loads and reports outcomes through a single-boolean
 * callback. On load, it dismisses the optional progress dialog and calls showAd() on the ad in
 * rewardedAdRef.element, so that element must already hold the ad when loading completes. A load
 * failure dismisses the dialog and reports false.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.quasavel.scarrydoorsmodmcpe.viewkoss.ProgressDialogFragment
import kotlin.jvm.internal.Ref

internal class RewardedAdSingleCallbackListener(
    private val host: ProgressDialogFragment?,
    private val rewardedAdRef: Ref.ObjectRef<MaxRewardedAd>,
    private val onResult: (Boolean) -> Unit,
) :
    MaxRewardedAdListener {
    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        onResult(false)
    }

    override fun onRewardedVideoCompleted(ad: MaxAd) {}
    override fun onAdLoaded(ad: MaxAd) {
        // With a null host nothing is dismissed, and the ad is still shown.
        host?.dismiss()
        rewardedAdRef.element.showAd()
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        host?.dismiss()
        onResult(false)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        TODO("Not yet implemented")
    }

    override fun onAdClicked(ad: MaxAd) {
        TODO("Not yet implemented")
    }

    override fun onAdDisplayed(ad: MaxAd) {
        TODO("Not yet implemented")
    }

    override fun onAdHidden(ad: MaxAd) {
        TODO("Not yet implemented")
    }

    override fun onRewardedVideoStarted(ad: MaxAd) {
        TODO("Not yet implemented")
    }
}
