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
        host.u0(false, false)
        onResult(false, true)
    }

    override fun onRewardedVideoAdClosed() {
        host.u0(false, false)
    }

    // Availability is only queried here; the result is not used
    override fun onRewardedVideoAvailabilityChanged(available: Boolean) {
        IronSource.isRewardedVideoAvailable()
    }

    override fun onRewardedVideoAdEnded() {
        host.u0(false, false)
        onResult(true, false)
    }

    override fun onRewardedVideoAdRewarded(placement: Placement?) {
        host.u0(false, false)
        onResult(true, false)
    }

    /**
     * A show failure reports the same (false, true) as opening.
     */
    override fun onRewardedVideoAdShowFailed(error: IronSourceError?) {
        host.u0(false, false)
        onResult(false, true)
    }

    override fun onRewardedVideoAdStarted() {
        host.u0(false, false)
    }

    override fun onRewardedVideoAdClicked(placement: Placement?) {
        host.u0(false, false)
    }
}
