package com.quasavel.scarrydoorsmodmcpe.adskoss

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.quasavel.scarrydoorsmodmcpe.viewkoss.ProgressDialogFragment
import kotlin.jvm.internal.Ref

/**
 * Shows the rewarded ad as soon as it loads and reports the outcome to onResult as two flags.
 */
internal class ApplovinMaxRewardedListener(
    private val host: ProgressDialogFragment,
    private val rewardedAdRef: Ref.ObjectRef<MaxRewardedAd>,
    private val onResult: (Boolean, Boolean) -> Unit,
) :
    MaxRewardedAdListener {
    /**
     * A granted reward reports (true, false); a load or display failure reports (false, true).
     */
    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        onResult(true, false)
    }

    override fun onRewardedVideoCompleted(ad: MaxAd) {}
    override fun onAdLoaded(ad: MaxAd) {
        host.dismiss()
        // dismiss() runs first, then the ad in rewardedAdRef.element is shown, so that element must
        // already hold the ad being loaded.
        rewardedAdRef.element.showAd()
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        host.dismiss()
        onResult(false, true)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        onResult(false, true)
    }

    override fun onAdClicked(ad: MaxAd) {}

    override fun onAdDisplayed(ad: MaxAd) {}

    override fun onAdHidden(ad: MaxAd) {}

    override fun onRewardedVideoStarted(ad: MaxAd) {}
}
