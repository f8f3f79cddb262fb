/*
 * Handles load events for a Google native ad bound through NativeAdLayoutBinding. A load failure
 * picks a backup from the ad rule's nativeBackup value and passes the binding to the Fan or
 * ApplovinMax loader. A successful load only writes a log line.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.quasavel.scarrydoorsmodmcpe.databinding.NativeAdLayoutBinding

class NativeAdLoadedListener(
    private val adManager: AdManager,
    private val binding: NativeAdLayoutBinding,
    private val context: FragmentActivity?
) : AdListener() {
    override fun onAdFailedToLoad(p0: LoadAdError) {
        super.onAdFailedToLoad(p0)

        when (adManager.appPreference.getAdRule()?.nativeBackup) {
            "Fan" -> {
                adManager.fanAds.loadNativeAd(binding)
            }

            "ApplovinMax" -> {
                // The activity may be null; in that case the ApplovinMax backup is skipped and
                // nothing is loaded.
                context?.run { adManager.applovinMaxAds.initNativeAd(this, binding) }
            }
        }
    }

    override fun onAdClicked() {
        super.onAdClicked()
    }

    override fun onAdClosed() {
        super.onAdClosed()
    }

    override fun onAdImpression() {
        super.onAdImpression()
    }

    override fun onAdOpened() {
        super.onAdOpened()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.d("ADS_MANAGER", "Native Ad loaded")

    }
}
