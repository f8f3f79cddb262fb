/*
 * Handles load events for a Google native ad placed in a FrameLayout. Only a load failure does any
 * work: the ad rule's nativeBackup value sends the same layout to the Fan or ApplovinMax loader.
 * The other overrides only call the base class.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import android.app.Activity
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeAdListener(
    private val adManager: AdManager,
    private val layout: FrameLayout,
    private val activity: Activity
) : AdListener() {

    override fun onAdClicked() {
        super.onAdClicked()
    }

    override fun onAdClosed() {
        super.onAdClosed()
    }

    override fun onAdFailedToLoad(p0: LoadAdError) {


        // Any other value, or a missing rule, leaves the layout as it is.
        when (adManager.appPreference.getAdRule()?.nativeBackup) {
            "Fan" -> {
                adManager.fanAds.loadNativeAd(layout)
            }
            "ApplovinMax" -> {
                adManager.applovinMaxAds.loadNativeAd(activity, layout)
            }
        }

    }

    override fun onAdImpression() {
        super.onAdImpression()
    }

    override fun onAdOpened() {
        super.onAdOpened()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
    }
}
