/*
 * Renders a loaded Audience Network native ad with the SDK's NativeAdView template and puts it in
 * the binding's adCard, replacing whatever the card held. Errors, clicks, impressions and media
 * downloads are ignored, so a failed load leaves the card as it was.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import android.view.ViewGroup
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeAdView
import com.quasavel.scarrydoorsmodmcpe.databinding.NativeAdLayoutBinding

class FanNativeAdBindListener(
    private val manager: BannerAds,
    private val nativeAd: NativeAd,
    private val container: NativeAdLayoutBinding
) : NativeAdListener {
    override fun onMediaDownloaded(ad: Ad?) {
    }

    override fun onAdClicked(ad: Ad?) {
    }

    override fun onLoggingImpression(ad: Ad?) {
    }

    override fun onAdLoaded(ad: Ad?) {
        // Rendering uses the nativeAd given at construction, not the ad argument of this callback.
        val render = NativeAdView.render(manager.context, nativeAd)
        val cardView: ViewGroup = container.adCard
        cardView.removeAllViews()
        // Clearing first keeps a reload from stacking views; the width is MATCH_PARENT and the
        // height is manager.adHeight, 1000 px unless changed.
        cardView.addView(render, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, manager.adHeight))
    }

    override fun onError(ad: Ad?, error: AdError?) {
    }
}
