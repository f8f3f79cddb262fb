/*
 * Reacts to the full-screen lifecycle of an interstitial shown through AdManager. Dismissal closes
 * the loading dialog, reports false and requests a fresh interstitial. A show failure passes the
 * dialog and the callback to AdManager's backup path instead.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.quasavel.scarrydoorsmodmcpe.viewkoss.ProgressDialogFragment

class InterstitialAdCallback(
    private val loadingDialog: ProgressDialogFragment?,
    private val onResult: (Boolean) -> Unit,
    private val adManager: AdManager,
    private val activity: Activity
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        Log.d("interestial", "Ad was dismissed.")
        loadingDialog?.dismiss()
        onResult(false)
        adManager.loadInterstitialAd()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d("interestial", "Ad failed to show.")
        adManager.loadBackupInterstitial(loadingDialog, onResult, activity)
    }

    override fun onAdShowedFullScreenContent() {
        Log.d("interestial", "Ad showed fullscreen content.")
        // The shown ad is dropped from AdManager at once, so the slot stays empty until the reload
        // that follows dismissal.
        adManager.interstitialAd = null
    }
}
