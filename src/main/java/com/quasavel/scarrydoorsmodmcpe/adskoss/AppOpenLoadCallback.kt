/*
 * Handles the result of loading an app open ad. A failure reports false at once. A success stores
 * the ad and its load time on AppOpenAds and shows the ad straight away when it can.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

class AppOpenLoadCallback(private val appOpenAds: AppOpenAds, private val activity: Activity, private val adShowCallback: (Boolean) -> Unit) :
    AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        Log.d("AppOpenAd", "failed: ${loadAdError.message}")
        adShowCallback(false)
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        appOpenAds.appOpenAd = ad
        appOpenAds.loadTime = Date().time
        Log.d("AppOpenAd", "loaded")
        // The ad is shown only when no app open ad is on screen and isAdAvailable() accepts the ad
        // just stored. Otherwise the callback gets false, so the caller is not left waiting.
        if (!AppOpenAds.isShowing && appOpenAds.isAdAvailable()) {
            Log.d("AppOpenAd", "will show ad")
            // The full-screen callback is attached before show so that dismissal clears the stored
            // ad and the isShowing flag.
            val fullScreenContentCallback = AppOpenFullScreenCallback(adShowCallback, appOpenAds)
            appOpenAds.appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
            appOpenAds.appOpenAd?.show(activity)
        } else {
            Log.d("AppOpenAd", "can't show ad")
            adShowCallback(false)
        }
    }
}
