/*
 * Reacts to the full-screen events of an app open ad. Showing sets the shared static
 * AppOpenAds.isShowing flag. Dismissal clears that flag and the stored ad, then reports false to
 * adShowCallback.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AppOpenFullScreenCallback(private val adShowCallback: (isShown: Boolean) -> Unit, private val appOpenAds: AppOpenAds): FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        appOpenAds.appOpenAd = null
        AppOpenAds.isShowing = false
        adShowCallback(false)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d("AppOpenAd", "failed: ${adError.message}")
        adShowCallback(true)
    }

    override fun onAdShowedFullScreenContent() {
        AppOpenAds.isShowing = true
    }
}
