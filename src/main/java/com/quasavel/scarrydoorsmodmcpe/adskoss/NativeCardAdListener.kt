package com.quasavel.scarrydoorsmodmcpe.adskoss

import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.airbnb.lottie.model.i_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import kotlin.jvm.internal.Ref

/**
 * Places a loaded native ad in the card, replacing and destroying the previous one.
 */
class NativeCardAdListener(
    private val adHolder: Ref.ObjectRef<MaxAd?>,
    private val adManager: ApplovinMaxAdProvider,
    private val cardLayout: i_2
) : MaxNativeAdListener() {
    override fun onNativeAdLoaded(view: MaxNativeAdView?, ad: MaxAd) {
        // Destroys the previous ad before the holder is overwritten, so it is not lost without
        // being released.
        adHolder.element?.let { adManager.nativeAdLoader.destroy(it) }
        adHolder.element = ad
        // The cast throws if the view is not a CardView.
        val container: ViewGroup = cardLayout.b as CardView
        container.removeAllViews()
        container.addView(view)

    }

    /**
     * A failed load leaves the current ad in place.
     */
    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
    }

    override fun onNativeAdClicked(ad: MaxAd) {
    }
}
