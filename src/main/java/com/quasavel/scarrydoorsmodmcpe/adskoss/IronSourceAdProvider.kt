/*
 * Holds the IronSource unit ids in adModel. loadBannerAd initializes IronSource with the banner
 * key, replaces the container's content with a new banner and starts loading it.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.quasavel.scarrydoorsmodmcpe.model.AdModel

/**
 * Holds the IronSource ad config; its rewarded and interstitial keys are read by AdManager.
 */
class IronSourceAdProvider(
    val context: Context,
) {
    /**
     * Stays null until set, and while it is null the banner init gets a null key.
     */
    var adModel: AdModel? = null

    fun loadBannerAd(activity: Activity, container: FrameLayout) {
        IronSource.init(activity, adModel?.banner, IronSource.AD_UNIT.BANNER)
        val banner = IronSource.createBanner(activity, ISBannerSize.BANNER)
        // Clearing first keeps repeated calls from stacking banners in one container.
        container.removeAllViews()
        container.addView(banner, AdManager.matchParentParams)
        IronSource.loadBanner(banner)
    }
}
