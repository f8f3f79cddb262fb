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
        host?.u0(false, false)
        // Shows at once on readiness, under the placement name DefaultInterstitial.
        IronSource.showInterstitial("DefaultInterstitial")
    }

    /**
     * Load failure, show failure and close each report false; open, show success and click only
     * call u0.
     */
    override fun onInterstitialAdLoadFailed(ironSourceError: IronSourceError?) {
        host?.u0(false, false)
        onResult(false)
    }

    override fun onInterstitialAdOpened() {
        host?.u0(false, false)
    }

    override fun onInterstitialAdClosed() {
        host?.u0(false, false)
        onResult(false)
    }

    override fun onInterstitialAdShowSucceeded() {
        host?.u0(false, false)
    }

    override fun onInterstitialAdShowFailed(ironSourceError: IronSourceError?) {
        host?.u0(false, false)
        onResult(false)
    }

    override fun onInterstitialAdClicked() {
        host?.u0(false, false)
    }
}
