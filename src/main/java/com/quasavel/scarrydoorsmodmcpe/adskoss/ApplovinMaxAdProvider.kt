/*
 * Builds AppLovin MAX banner and native ads from the ad unit ids in adModel and puts them into
 * views the caller passes in. Each native load replaces nativeAdLoader and gives its listener the
 * shared nativeAd reference and this provider. While adModel is null, a null ad unit id is passed
 * to the SDK, so set it before any load call.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.quasavel.scarrydoorsmodmcpe.databinding.NativeAdLayoutBinding
import com.quasavel.scarrydoorsmodmcpe.model.AdModel
import kotlin.jvm.internal.Ref

/**
 * Holds the ad config, interstitial and native loader, each set before its first use; the context
 * is not stored.
 */
class ApplovinMaxAdProvider(
    context: Context,
) {
    var adModel: AdModel? = null
    /**
     * Never assigned in this class; reading it before it is set elsewhere throws
     * UninitializedPropertyAccessException.
     */
    lateinit var interstitialAd: MaxInterstitialAd

    lateinit var nativeAdLoader: MaxNativeAdLoader

    /** The native ad shown last, destroyed when the next one loads. */
    private val nativeAd = Ref.ObjectRef<MaxAd?>()

    /**
     * A new MaxAdView is built on each call and the container is cleared first, so repeated calls
     * leave only one banner.
     */
    fun initBannerAd(activity: Activity, container: FrameLayout) {
        val adView = MaxAdView(adModel?.banner, activity)
        container.removeAllViews()
        container.addView(adView, AdManager.matchParentParams)
        adView.loadAd()
    }

    fun loadNativeAd(activity: Activity, layout: FrameLayout) {
        nativeAdLoader = MaxNativeAdLoader(adModel?.nativeAd, activity)
        // The listener is attached before loadAd, so the load result reaches NativeFrameAdListener
        // along with the target FrameLayout.
        nativeAdLoader.setNativeAdListener(NativeFrameAdListener(nativeAd, this, layout))
        nativeAdLoader.loadAd()
    }

    fun initNativeAd(activity: FragmentActivity, binding: NativeAdLayoutBinding) {
        nativeAdLoader = MaxNativeAdLoader(adModel?.nativeAd, activity)
        nativeAdLoader.setNativeAdListener(NativeCardAdListener(nativeAd, this, binding))
        nativeAdLoader.loadAd()
    }
}
