/*
 * Starts loading an app-open ad from a splash screen, but only when shouldLoadAd is true and the
 * ad holder has no ad ready. It reads that holder through the activity's adManagerLazy.value,
 * which creates the manager on first access. Otherwise run does nothing.
 */
package com.quasavel.scarrydoorsmodmcpe.viewkoss

import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.quasavel.scarrydoorsmodmcpe.adskoss.AppOpenLoadCallback

class SplashAdRunnable(
    private val shouldLoadAd: Boolean,
    private val activity: SplashActivitykoss
) : Runnable {
    override fun run() {
        if (shouldLoadAd) {
            val appOpenAds = activity.adManagerLazy.value.appOpenAds
            // Only request a new app-open ad when none is ready yet
            if (!appOpenAds.isAdAvailable()) {
                // The callback is given the activity and its NavigateToMain, stored on appOpenAds,
                // and that same stored object is passed to AppOpenAd.load.
                appOpenAds.loadCallback =
                    AppOpenLoadCallback(appOpenAds, activity, activity::NavigateToMain)
                Log.d("AppOpenAd", "unit " + appOpenAds.adUnitId)
                val request = AdRequest.Builder().build()
                AppOpenAd.load(
                    appOpenAds.application,
                    appOpenAds.adUnitId,
                    request,
                    1,
                    appOpenAds.loadCallback
                )
            }
        }
    }
}
