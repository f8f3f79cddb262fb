package com.quasavel.scarrydoorsmodmcpe.adskoss

import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.airbnb.lottie.model.i_2
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeAdView

class FanNativeAdBindListener(
    private val manager: BannerAds,
    private val nativeAd: NativeAd,
    private val container: i_2
) : NativeAdListener {
    override fun onMediaDownloaded(ad: Ad?) {
    }

    override fun onAdClicked(ad: Ad?) {
    }

    override fun onLoggingImpression(ad: Ad?) {
    }

    override fun onAdLoaded(ad: Ad?) {
        // Uses the library's default native template for the render.
        val render = NativeAdView.render(manager.context, nativeAd)
        // The holder's b field is the card that hosts the rendered ad
        val cardView: ViewGroup = container.b as CardView
        cardView.removeAllViews()
        // Clearing first keeps a reload from stacking views; -1 is MATCH_PARENT width and the
        // height is manager.adHeight, 1000 px unless changed.
        cardView.addView(render, ViewGroup.LayoutParams(-1, manager.adHeight))
    }

    override fun onError(ad: Ad?, error: AdError?) {
    }
}
