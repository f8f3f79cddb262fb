/*
 * Renders a loaded Audience Network native ad and puts it in place of the FrameLayout's children.
 * Every other event, errors included, does nothing, so a failed load leaves the layout unchanged.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import android.view.ViewGroup
import android.widget.FrameLayout
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeAdView

class FanNativeAdLoadedListener(
    private val manager: BannerAds,
    private val nativeAd: NativeAd,
    private val layout: FrameLayout
) : NativeAdListener {
    override fun onMediaDownloaded(ad: Ad?) {
    }

    override fun onAdClicked(ad: Ad?) {
    }

    override fun onLoggingImpression(ad: Ad?) {
    }

    override fun onAdLoaded(ad: Ad?) {
        val render = NativeAdView.render(manager.context, nativeAd)
        layout.removeAllViews()
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, and the height comes from manager.adHeight.
        layout.addView(render, ViewGroup.LayoutParams(-1, manager.adHeight))
    }

    override fun onError(ad: Ad?, error: AdError?) {
    }
}
