/*
 * Tracks the full-screen events of a Google rewarded ad. Dismissal and show failure both empty the
 * shared holder and report to adShowCallback. Dismissal passes the BooleanRef's current value, and
 * show failure passes false.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlin.jvm.internal.Ref

class RewardedFullScreenCallback(
    private val rewardedAdHolder: Ref.ObjectRef<RewardedAd?>,
    private val adShowCallback: (Boolean) -> Unit,
    private val adRef: Ref.BooleanRef
): FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        Log.d("--rewarded ad", "Ad was dismissed.")
        rewardedAdHolder.element = null
        // adRef is read at dismissal time, so a value written into it while the ad was open is
        // what gets reported.
        adShowCallback(adRef.element)
    }


    /**
     * A failed show clears the ad and reports false.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d("--rewarded ad", "Ad failed to show.")
        rewardedAdHolder.element = null
        adShowCallback(false)
    }

    override fun onAdShowedFullScreenContent() {
        Log.d("--rewarded ad", "Ad showed fullscreen content.")

    }

}
