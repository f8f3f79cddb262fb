/*
 * Listens to a Google banner ad load and decides what the given container shows. On success, the
 * loaded AdView replaces all of the container's children. On failure, the stored ad rule's
 * bannerBackup value picks another network to fill the same container. An unmatched or null value
 * leaves the container as it was.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import android.app.Activity
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize

class BannerAdListener(
    private val container: FrameLayout,
    private val adView: com.google.android.gms.ads.AdView,
    private val adManager: AdManager,
    private val activity: Activity
) : AdListener() {
    override fun onAdFailedToLoad(p0: LoadAdError) {

        super.onAdFailedToLoad(p0)

        // The match is exact and case-sensitive, so "fan" would not select the first branch; a
        // null rule gives null, which matches no branch.
        when (adManager.appPreference.getAdRule()?.bannerBackup) {
            "Fan" -> {
                adManager.fanAds.loadBannerAd(container)
            }

            "Unity" -> {
                val unityAds = adManager.unityAds
                val bannerView = BannerView(
                    activity,
                    unityAds.config?.banner,
                    UnityBannerSize.getDynamicSize(unityAds.context)
                )
                // Old children are cleared so the Unity banner becomes the container's only child
                // before load() is called.
                container.removeAllViews()
                container.addView(bannerView, AdManager.matchParentParams)
                bannerView.load()
            }

            "IronSource" -> {
                adManager.ironSourceAds.loadBannerAd(activity, container)
            }

            "ApplovinMax" -> {
                adManager.applovinMaxAds.initBannerAd(activity, container)
            }
        }
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        // Clearing first stops earlier views from stacking under the loaded banner.
        container.removeAllViews()
        container.addView(adView, AdManager.matchParentParams)
    }
}
