package com.quasavel.scarrydoorsmodmcpe.adskoss

import android.content.Context
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.quasavel.scarrydoorsmodmcpe.model.AdModel

/**
 * Holds the ad config, interstitial and native loader, all null until assigned; the context is not
 * stored.
 */
internal class ApplovinMaxAdProvider(
    context: Context,
) {
    var adConfig: AdModel? = null
    var interstitialAd: MaxInterstitialAd? = null

    var nativeAdLoader: MaxNativeAdLoader? = null
}
