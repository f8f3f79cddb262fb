/*
 * Places each loaded AppLovin MAX native ad view into the card layout's adCard container. The Ref
 * holder keeps the ad currently shown. The previous ad is destroyed through the loader before it
 * is replaced. Load failures and clicks do nothing.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import android.view.ViewGroup
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.quasavel.scarrydoorsmodmcpe.databinding.NativeAdLayoutBinding
import kotlin.jvm.internal.Ref

class NativeCardAdListener(
    private val adHolder: Ref.ObjectRef<MaxAd?>,
    private val adManager: ApplovinMaxAdProvider,
    private val cardLayout: NativeAdLayoutBinding
) : MaxNativeAdListener() {
    override fun onNativeAdLoaded(view: MaxNativeAdView?, ad: MaxAd) {
        adHolder.element?.let { adManager.nativeAdLoader.destroy(it) }
        adHolder.element = ad
        val container: ViewGroup = cardLayout.adCard
        // Clearing the container first leaves only the newest ad view in it.
        container.removeAllViews()
        container.addView(view)

    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
    }

    override fun onNativeAdClicked(ad: MaxAd) {
    }
}
