/*
 * Builds Facebook Audience Network banner, interstitial and native ads from the placement ids in
 * adModel. Banners go straight into a cleared container. Native ads load with a listener that
 * renders them into a FrameLayout or into a binding's card, adHeight pixels tall.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import android.content.Context
import android.widget.FrameLayout
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.NativeAd
import com.quasavel.scarrydoorsmodmcpe.databinding.NativeAdLayoutBinding
import com.quasavel.scarrydoorsmodmcpe.model.AdModel

class BannerAds(
    val context: Context,
) {
    var adModel: AdModel? = null
    /**
     * Built on first access, so adModel must be set before interstitialAd is read.
     */
    private val interstitialAdLazy by lazy { InterstitialAd(context, adModel?.interstitial) }
    /**
     * This property and the interstitialAd() function below return the same lazily built instance.
     */
    val interstitialAd
        get() = interstitialAdLazy
    fun interstitialAd() = interstitialAdLazy
    /**
     * Height in pixels that both native listeners give the rendered ad view. Its width always
     * matches the parent.
     */
    var adHeight = 1000

    fun loadBannerAd(container: FrameLayout) {
        val adView = AdView(context, adModel?.banner, AdSize.BANNER_HEIGHT_50)
        container.removeAllViews()
        container.addView(adView, AdManager.matchParentParams)
        adView.loadAd()
    }

    fun loadNativeAd(layout: FrameLayout) {
        val nativeAd = NativeAd(context, adModel?.nativeAd)
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(FanNativeAdLoadedListener(this, nativeAd, layout)).build())
    }

    fun loadNativeAd(binding: NativeAdLayoutBinding) {
        val nativeAd = NativeAd(context, adModel?.nativeAd)
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(FanNativeAdBindListener(this, nativeAd, binding)).build())
    }
}
