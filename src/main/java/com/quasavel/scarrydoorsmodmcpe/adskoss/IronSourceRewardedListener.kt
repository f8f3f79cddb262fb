package com.quasavel.scarrydoorsmodmcpe.adskoss

import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.RewardedVideoListener
import com.quasavel.scarrydoorsmodmcpe.viewkoss.ProgressDialogFragment

/**
 * onResult can fire several times per viewing: (false, true) on open, then (true, false) on both
 * end and reward.
 */
class IronSourceRewardedListener(
    private val host: ProgressDialogFragment,
    private val onResult: (Boolean, Boolean) -> Unit
) : RewardedVideoListener {
    override fun onRewardedVideoAdOpened() {
        host.dismiss()
        onResult(false, true)
    }

    override fun onRewardedVideoAdClosed() {
        host.dismiss()
    }

    // Availability is only queried here; the result is not used
    override fun onRewardedVideoAvailabilityChanged(available: Boolean) {
        IronSource.isRewardedVideoAvailable()
    }

    override fun onRewardedVideoAdEnded() {
        host.dismiss()
        onResult(true, false)
    }

    override fun onRewardedVideoAdRewarded(placement: Placement?) {
        host.dismiss()
        onResult(true, false)
    }

    /**
     * A show failure reports the same (false, true) as opening.
     */
    override fun onRewardedVideoAdShowFailed(error: IronSourceError?) {
        host.dismiss()
        onResult(false, true)
    }

    override fun onRewardedVideoAdStarted() {
        host.dismiss()
    }

    override fun onRewardedVideoAdClicked(placement: Placement?) {
        host.dismiss()
    }
}
