/*
 * Reacts to ironSource rewarded-video events while a progress dialog is up. Every event except the
 * availability change dismisses the dialog. Only the reward and show-failure events reach
 * onResult.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.RewardedVideoListener
import com.quasavel.scarrydoorsmodmcpe.viewkoss.ProgressDialogFragment

/**
 * onResult fires once per viewing: (true, false) on the reward, (false, true) on a show failure.
 */
class IronSourceRewardedListener(
    private val host: ProgressDialogFragment,
    private val onResult: (Boolean, Boolean) -> Unit
) : RewardedVideoListener {
    override fun onRewardedVideoAdOpened() {
        host.dismiss()
    }

    /**
     * Closing does not call onResult, so the outcome comes only from the reward or show-failure
     * callbacks.
     */
    override fun onRewardedVideoAdClosed() {
        host.dismiss()
    }

    // Availability is only queried here; the result is not used
    override fun onRewardedVideoAvailabilityChanged(available: Boolean) {
        IronSource.isRewardedVideoAvailable()
    }

    override fun onRewardedVideoAdEnded() {
        host.dismiss()
    }

    /**
     * The dialog is dismissed before onResult runs, so the callback sees it already asked to
     * close.
     */
    override fun onRewardedVideoAdRewarded(placement: Placement?) {
        host.dismiss()
        onResult(true, false)
    }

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
