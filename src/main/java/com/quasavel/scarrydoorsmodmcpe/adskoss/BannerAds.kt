package com.quasavel.scarrydoorsmodmcpe.adskoss

import android.content.Context
import com.facebook.ads.InterstitialAd
import com.quasavel.scarrydoorsmodmcpe.model.AdModel

internal class BannerAds(
    val context: Context,
) {
    var adConfig: AdModel? = null
    /**
     * Built on first access, so adConfig must be set before interstitialAd is read.
     */
    private val interstitialAdLazy by lazy { InterstitialAd(context, adConfig?.interstitial) }
    val interstitialAd
        get() = interstitialAdLazy
    var adHeight = 1000
}
