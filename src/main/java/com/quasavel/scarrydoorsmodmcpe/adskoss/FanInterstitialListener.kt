/*
 * Drives one Audience Network interstitial. On load it dismisses the optional progress dialog and
 * shows manager.interstitialAd. On error or close it dismisses the dialog and reports false.
 * Display, click and impression events are ignored.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener
import com.quasavel.scarrydoorsmodmcpe.viewkoss.ProgressDialogFragment

class FanInterstitialListener(
    private val host: ProgressDialogFragment?,
    private val manager: BannerAds,
    private val onResult: (Boolean) -> Unit,
) : InterstitialAdListener {
    override fun onInterstitialDisplayed(ad: Ad?) {
    }

    override fun onAdLoaded(ad: Ad?) {
        host?.dismiss()
        // dismiss() runs before the interstitial held by manager is shown.
        manager.interstitialAd.show()
    }

    override fun onAdClicked(ad: Ad?) {

    }

    override fun onError(ad: Ad?, error: AdError?) {
        host?.dismiss()
        onResult(false)

    }

    override fun onLoggingImpression(ad: Ad?) {

    }

    /**
     * Closing the ad reports the same false value as an error does.
     */
    override fun onInterstitialDismissed(ad: Ad?) {
        host?.dismiss()
        onResult(false)
    }
}
