/*
 * Places each loaded AppLovin MAX native ad view into the given FrameLayout. The previous ad in
 * the shared Ref holder is destroyed through the loader before the new one replaces it. Load
 * failures and clicks do nothing.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import kotlin.jvm.internal.Ref

class NativeFrameAdListener(
    private val adHolder: Ref.ObjectRef<MaxAd?>,
    private val adManager: ApplovinMaxAdProvider,
    private val frameLayout: FrameLayout
) : MaxNativeAdListener() {
    override fun onNativeAdLoaded(view: MaxNativeAdView?, ad: MaxAd) {
        adHolder.element?.let { adManager.nativeAdLoader.destroy(it) }
        adHolder.element = ad
        // Removing the old views first means the frame holds only the newest ad.
        frameLayout.removeAllViews()
        frameLayout.addView(view)

    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
    }

    override fun onNativeAdClicked(ad: MaxAd) {
    }
}
