/*
 * Drives one AppLovin MAX interstitial. Once it loads, the progress dialog is closed and the ad is
 * shown. Hiding, load failure and display failure each close the dialog and report false to
 * adShowCallback. Display and click events do nothing.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.quasavel.scarrydoorsmodmcpe.viewkoss.ProgressDialogFragment

class InterstitialAdListener(
    private val viewHost: ProgressDialogFragment?,
    private val adManager: ApplovinMaxAdProvider,
    private val adShowCallback: (Boolean) -> Unit
): MaxAdListener {
    override fun onAdLoaded(ad: MaxAd) {
        viewHost?.dismiss()
        // Shows the interstitial held by adManager rather than the ad argument.
        adManager.interstitialAd.showAd()
    }

    override fun onAdDisplayed(ad: MaxAd) {

    }

    override fun onAdHidden(ad: MaxAd) {
        viewHost?.dismiss()
        adShowCallback(false)
    }

    override fun onAdClicked(ad: MaxAd) {

    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        viewHost?.dismiss()
        adShowCallback(false)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        viewHost?.dismiss()
        adShowCallback(false)
    }

}
