/*
 * Handles each loaded native ad by making it the manager's current ad, copying its assets into the
 * unified ad binding, and mounting that binding's ad view into the row's card. Each optional asset
 * is handed to a helper together with a presence flag and a binder for its view. The ad view is
 * told which child views hold which assets and is then given the ad. It then replaces whatever the
 * card showed, and video ads get an end callback on their controller.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import com.google.android.gms.ads.nativead.NativeAd
import com.quasavel.scarrydoorsmodmcpe.databinding.NativeAdLayoutBinding
import com.quasavel.scarrydoorsmodmcpe.databinding.SmallUnifiedAdBinding
import com.quasavel.scarrydoorsmodmcpe.databinding.UnifiedAdBinding
import com.quasavel.scarrydoorsmodmcpe.util.ScreenHelpers

/**
 * Fills a loaded native ad into the unified layout and puts it into the row's card.
 */
class UnifiedNativeAdLoadedListener(
	private val manager: AdManager,
	private val adLayout: NativeAdLayoutBinding,
	private val unifiedAdBinding: UnifiedAdBinding,
	private val smallUnifiedAdBinding: SmallUnifiedAdBinding,
):
	NativeAd.OnNativeAdLoadedListener {

	override fun onNativeAdLoaded(nativeAd: NativeAd) {
		// The previous ad is destroyed before the new one is stored, so the manager only keeps the
		// newest. On the first load nativeAd is null and the safe call skips destroy.
		manager.nativeAd?.destroy()
		manager.nativeAd = nativeAd
		// The layout size is fixed, so only the medium layout gets filled.
		val size:String = "medium"
		if (size == "small") {
            val adView = smallUnifiedAdBinding

            adView.headlineView.text = nativeAd.headline
            ScreenHelpers.bindOrHide(
                adView.bodyView,
                nativeAd.body != null,
                BodyTextUpdater(adView, nativeAd)
            )
            ScreenHelpers.bindOrHide(
                adView.callToActionView,
                nativeAd.callToAction != null,
                CallToActionBinder(adView, nativeAd)
            )
            ScreenHelpers.bindOrHide(
                adView.appIconView,
                nativeAd.icon != null,
                IconBinder(adView, nativeAd)
            )
            ScreenHelpers.bindOrHide(
                adView.advertiserView,
                nativeAd.advertiser != null,
                AdvertiserTextBinder(adView, nativeAd)
            )

            adView.adView.setNativeAd(nativeAd)

            adView.adView.callToActionView = adView.callToActionView
            adView.adView.setNativeAd(nativeAd)
            adView.adView.callToActionView = adView.callToActionView
            adView.adView.iconView = adView.appIconView
            adView.adView.headlineView = adView.headlineView
            adView.adView.bodyView = adView.bodyView

            adLayout.adCard.apply {
                this.removeAllViews()
                this.addView(adView.adView)
            }

            val mediaContent = nativeAd.mediaContent

            if (mediaContent!!.hasVideoContent()) {
                nativeAd.mediaContent?.videoController?.setVideoLifecycleCallbacks(VideoEndCallback())
            }
        } else {

            // Medium layout: this uses the unified binding, which, unlike the small one, has
            // media, price, store and star views.
            val adView = unifiedAdBinding


            // The media content goes straight to the media view with no presence check; the media
            // view is also registered on the ad view below.
            adView.mediaView.mediaContent = nativeAd.mediaContent
            adView.headlineView.text = nativeAd.headline
            // Every asset below follows one pattern: the target view, a flag that is false when
            // the ad lacks that asset, and a binder built from this binding and the ad.
            ScreenHelpers.bindOrHide(
                adView.bodyView,
                nativeAd.body != null,
                NativeBodyBinder(adView, nativeAd)
            )
            ScreenHelpers.bindOrHide(
                adView.callToActionView,
                nativeAd.callToAction != null,
                NativeCtaBinder(adView, nativeAd)
            )
            ScreenHelpers.bindOrHide(
                adView.appIconView,
                nativeAd.icon != null,
                NativeIconBinder(adView, nativeAd)
            )
            ScreenHelpers.bindOrHide(
                adView.priceView,
                nativeAd.price != null,
                NativePriceBinder(adView, nativeAd)
            )
            ScreenHelpers.bindOrHide(
                adView.storeView,
                nativeAd.store != null,
                NativeStoreBinder(adView, nativeAd)
            )
            ScreenHelpers.bindOrHide(
                adView.starsView,
                nativeAd.starRating != null,
                NativeRatingBinder(adView, nativeAd)
            )
            ScreenHelpers.bindOrHide(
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

            // All previous children of the card are removed first, so repeated loads replace the
            // shown ad instead of stacking ad views.
            adLayout.adCard.apply {
                this.removeAllViews()
                this.addView(adView.adView)
            }

            val mediaContent = nativeAd.mediaContent

            // Video end callbacks are attached only for video ads.
            if (mediaContent?.hasVideoContent() == true) {
                nativeAd.mediaContent?.videoController?.setVideoLifecycleCallbacks(
                    VideoEndListener2()
                )
            }
        }
	}
}
