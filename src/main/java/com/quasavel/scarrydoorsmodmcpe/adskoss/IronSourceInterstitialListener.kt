/*
 * Handles ironSource interstitial events for one show request. Once the ad is ready, it dismisses
 * the optional progress dialog and shows the "DefaultInterstitial" placement. Every callback calls
 * dismiss(), so the dialog may be dismissed more than once for the same ad.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.InterstitialListener
import com.quasavel.scarrydoorsmodmcpe.viewkoss.ProgressDialogFragment

class IronSourceInterstitialListener(
    private val host: ProgressDialogFragment?,
    private val onResult: (Boolean) -> Unit
) : InterstitialListener {
    override fun onInterstitialAdReady() {
        host?.dismiss()
        // The placement name is fixed here, and the ready ad is shown at once without waiting for
        // the caller.
        IronSource.showInterstitial("DefaultInterstitial")
    }

    /**
     * Load failure, show failure and close each report false; open, show success and click only
     * call dismiss().
     */
    override fun onInterstitialAdLoadFailed(ironSourceError: IronSourceError?) {
        host?.dismiss()
        onResult(false)
    }

    override fun onInterstitialAdOpened() {
        host?.dismiss()
    }

    override fun onInterstitialAdClosed() {
        host?.dismiss()
        onResult(false)
    }

    override fun onInterstitialAdShowSucceeded() {
        host?.dismiss()
    }

    override fun onInterstitialAdShowFailed(ironSourceError: IronSourceError?) {
        host?.dismiss()
        onResult(false)
    }

    override fun onInterstitialAdClicked() {
        host?.dismiss()
    }
}
