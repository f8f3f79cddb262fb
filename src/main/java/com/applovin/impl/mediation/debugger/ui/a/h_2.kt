package com.applovin.impl.mediation.debugger.ui.a

import androidx.cardview.widget.CardView
import com.airbnb.lottie.model.i_2
import com.google.android.gms.ads.nativead.NativeAd
import com.quasavel.scarrydoorsmodmcpe.adskoss.AdManager
import com.quasavel.scarrydoorsmodmcpe.adskoss.AdvertiserTextBinder
import com.quasavel.scarrydoorsmodmcpe.adskoss.BodyTextUpdater
import com.quasavel.scarrydoorsmodmcpe.adskoss.CallToActionBinder
import com.quasavel.scarrydoorsmodmcpe.adskoss.IconBinder
import com.quasavel.scarrydoorsmodmcpe.adskoss.NativeAdvertiserBinder
import com.quasavel.scarrydoorsmodmcpe.adskoss.NativeBodyBinder
import com.quasavel.scarrydoorsmodmcpe.adskoss.NativeCtaBinder
import com.quasavel.scarrydoorsmodmcpe.adskoss.NativeIconBinder
import com.quasavel.scarrydoorsmodmcpe.adskoss.NativePriceBinder
import com.quasavel.scarrydoorsmodmcpe.adskoss.NativeRatingBinder
import com.quasavel.scarrydoorsmodmcpe.adskoss.NativeStoreBinder
import com.quasavel.scarrydoorsmodmcpe.adskoss.VideoEndCallback
import com.quasavel.scarrydoorsmodmcpe.adskoss.VideoEndListener2
import com.quasavel.scarrydoorsmodmcpe.databinding.SmallUnifiedAdBinding
import com.quasavel.scarrydoorsmodmcpe.databinding.UnifiedAdBinding

/**
 * For native ads the four slots hold the manager, a holder whose b is the card, and the two
 * bindings.
 */
class h_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?):
	NativeAd.OnNativeAdLoadedListener {

	override fun onNativeAdLoaded(nativeAd: NativeAd) {
		var m = a as AdManager
		var cn = b as i_2
		var mb = c as UnifiedAdBinding
		var sb = d as SmallUnifiedAdBinding
		// The previous native ad is destroyed before being replaced, so only the newest one stays
		// held by the manager.
		m.nativeAd?.destroy()
		m.nativeAd = nativeAd
		// The layout size is fixed, so only the medium layout gets filled.
		val size:String = "medium"
		if (size == "small") {
            val adView = sb

            adView.headlineView.text = nativeAd.headline
            // Each optional asset view is handed a presence flag and a binder, so assets the ad
            // lacks (for example a null body) are handled separately from ones it has.
            com.google.android.material.shape.e_2.K0(
                adView.bodyView,
                nativeAd.body != null,
                BodyTextUpdater(adView, nativeAd)
            )
            com.google.android.material.shape.e_2.K0(
                adView.callToActionView,
                nativeAd.callToAction != null,
                CallToActionBinder(adView, nativeAd)
            )
            com.google.android.material.shape.e_2.K0(
                adView.appIconView,
                nativeAd.icon != null,
                IconBinder(adView, nativeAd)
            )
            com.google.android.material.shape.e_2.K0(
                adView.advertiserView,
                nativeAd.advertiser != null,
                AdvertiserTextBinder(adView, nativeAd)
            )

            // setNativeAd is called before and again after the asset views are registered; the
            // views assigned after the last call are the ones in place afterwards.
            adView.adView.setNativeAd(nativeAd)

            adView.adView.callToActionView = adView.callToActionView
            adView.adView.setNativeAd(nativeAd)
            adView.adView.callToActionView = adView.callToActionView
            adView.adView.iconView = adView.appIconView
            adView.adView.headlineView = adView.headlineView
            adView.adView.bodyView = adView.bodyView

            (cn.b as CardView).apply {
                // The card holds one ad at a time; old children are removed before the new ad view
                // is added.
                this.removeAllViews()
                this.addView(adView.adView)
            }

            val mediaContent = nativeAd.mediaContent

            // mediaContent is asserted non-null, so an ad without media content throws here.
            if (mediaContent!!.hasVideoContent()) {
                val aspectRatio = nativeAd.mediaContent!!.aspectRatio
                val curentTime = nativeAd.mediaContent!!.duration
                nativeAd.mediaContent?.videoController?.setVideoLifecycleCallbacks(VideoEndCallback())
            }
        } else {

            val adView = mb


            // The media view gets its content before registration, and the ad view is told about
            // it before setNativeAd.
            adView.mediaView.mediaContent = nativeAd.mediaContent
            adView.headlineView.text = nativeAd.headline
            com.google.android.material.shape.e_2.K0(
                adView.bodyView,
                nativeAd.body != null,
                NativeBodyBinder(adView, nativeAd)
            )
            com.google.android.material.shape.e_2.K0(
                adView.callToActionView,
                nativeAd.callToAction != null,
                NativeCtaBinder(adView, nativeAd)
            )
            com.google.android.material.shape.e_2.K0(
                adView.appIconView,
                nativeAd.icon != null,
                NativeIconBinder(adView, nativeAd)
            )
            com.google.android.material.shape.e_2.K0(
                adView.priceView,
                nativeAd.price != null,
                NativePriceBinder(adView, nativeAd)
            )
            com.google.android.material.shape.e_2.K0(
                adView.storeView,
                nativeAd.store != null,
                NativeStoreBinder(adView, nativeAd)
            )
            com.google.android.material.shape.e_2.K0(
                adView.starsView,
                nativeAd.starRating != null,
                NativeRatingBinder(adView, nativeAd)
            )
            com.google.android.material.shape.e_2.K0(
                adView.advertiserView,
                nativeAd.advertiser != null,
                NativeAdvertiserBinder(adView, nativeAd)
            )

            // Views are registered with the ad view before setNativeAd so the SDK can track clicks
            // and impressions on them.
            adView.adView.mediaView = adView.mediaView
            adView.adView.callToActionView = adView.callToActionView
            adView.adView.iconView = adView.appIconView
            adView.adView.headlineView = adView.headlineView
            adView.adView.starRatingView = adView.starsView
            adView.adView.bodyView = adView.bodyView
            adView.adView.setNativeAd(nativeAd)

            (cn.b as CardView).apply {
                this.removeAllViews()
                this.addView(adView.adView)
            }

            val mediaContent = nativeAd.mediaContent

            // Video end callbacks are attached only for video ads; the aspect ratio and duration
            // read here are not used further.
            if (mediaContent?.hasVideoContent() == true) {
                val aspectRatio = nativeAd.mediaContent!!.aspectRatio
                val curentTime = nativeAd.mediaContent!!.duration
                nativeAd.mediaContent?.videoController?.setVideoLifecycleCallbacks(
                    VideoEndListener2()
                )
            }
        }
	}
}
