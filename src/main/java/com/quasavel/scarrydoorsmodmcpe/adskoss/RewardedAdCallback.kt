package com.quasavel.scarrydoorsmodmcpe.adskoss

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlin.jvm.internal.Ref

/**
 * Callback for a rewarded ad; the holder and reward flag are shared refs so the listener and
 * caller see one state.
 */
class RewardedAdCallback(
    private val rewardedAdHolder: Ref.ObjectRef<RewardedAd?>,
    private val onResult: (Boolean, Boolean) -> Unit,
    private val rewardState: Ref.BooleanRef
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        Log.d("--rewarded ad", "Ad was dismissed.")
        // The spent ad is dropped before reporting, so it cannot be shown again.
        rewardedAdHolder.element = null
        // The first value is whether a reward was earned before dismissal.
        onResult(rewardState.element, false)

    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when ad fails to show.
        Log.d("--rewarded ad", "Ad failed to show.")

        // A show failure reports (false, true), as when no ad is available.
        rewardedAdHolder.element = null
        onResult(false, true)
    }


    override fun onAdShowedFullScreenContent() {

        // Called when ad is shown.
        Log.d("--rewarded ad", "Ad showed fullscreen content.")

    }
}
