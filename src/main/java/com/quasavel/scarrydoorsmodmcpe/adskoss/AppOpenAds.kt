package com.quasavel.scarrydoorsmodmcpe.adskoss

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.appopen.AppOpenAd
import com.quasavel.scarrydoorsmodmcpe.App
import java.util.Date

/**
 * The app-open ad: loaded by SplashAdRunnable, and shown again over the current activity when the
 * app comes back to the foreground while it is still fresh.
 */
class AppOpenAds(val application: App) : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    var adUnitId: String = ""
    var appOpenAd: AppOpenAd? = null
    /**
     * Epoch milliseconds of the last load. At zero, any ad set here counts as stale.
     */
    var loadTime: Long = 0
    var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    private var currentActivity: Activity? = null

    /** A loaded ad stays fresh for four hours. */
    fun isAdAvailable() = appOpenAd != null && Date().time - loadTime < FRESH_MILLIS

    override fun onStart(owner: LifecycleOwner) {
        // The ad is shown only over an activity that is started or resumed and not yet destroyed;
        // with none, it waits.
        val activity = currentActivity ?: return
        // isShowing is shared by every instance, so no ad is shown over one already on screen.
        if (isShowing || !isAdAvailable()) return
        appOpenAd?.fullScreenContentCallback = AppOpenFullScreenCallback({}, this)
        appOpenAd?.show(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Only the tracked activity clears it, so destroying an older activity keeps a newer one.
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        /**
         * 4 × 60 × 60 × 1000 = 14,400,000 ms.
         */
        private const val FRESH_MILLIS = 4 * 60 * 60 * 1000L

        /** Whether an app-open ad is on screen now. */
        var isShowing = false
    }
}
