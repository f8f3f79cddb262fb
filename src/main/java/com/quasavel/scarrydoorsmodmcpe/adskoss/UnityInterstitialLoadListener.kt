/*
 * One object serves as both load and show listener. On load it shows the ad with itself as the
 * show listener, so the close and show-failure callbacks also arrive here. The loading dialog is
 * dismissed on either load outcome, and adShowCallback fires once per ending path.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import com.quasavel.scarrydoorsmodmcpe.viewkoss.ProgressDialogFragment
import com.unity3d.mediation.IInterstitialAdLoadListener
import com.unity3d.mediation.IInterstitialAdShowListener
import com.unity3d.mediation.InterstitialAd
import com.unity3d.mediation.errors.LoadError
import com.unity3d.mediation.errors.ShowError

/**
 * The Unity interstitial backup: a loaded ad is shown, and the callback gets false once it closes,
 * fails to show or fails to load.
 */
class UnityInterstitialLoadListener(
    private val interstitialAd: InterstitialAd?,
    private val loadingDialog: ProgressDialogFragment?,
    private val adShowCallback: (Boolean) -> Unit,
) : IInterstitialAdLoadListener, IInterstitialAdShowListener {
    override fun onInterstitialLoaded(ad: InterstitialAd) {
        loadingDialog?.dismiss()
        // Shows the ad given to the constructor, not the ad argument.
        interstitialAd?.show(this)
    }

    override fun onInterstitialFailedLoad(ad: InterstitialAd, error: LoadError, message: String) {
        loadingDialog?.dismiss()
        adShowCallback(false)
    }

    override fun onInterstitialShowed(ad: InterstitialAd) {}

    override fun onInterstitialClicked(ad: InterstitialAd) {}

    /**
     * A normal close also reports false, so the Boolean never separates a shown ad from a failed
     * one; callers can only treat it as the ad flow ending.
     */
    override fun onInterstitialClosed(ad: InterstitialAd) {
        adShowCallback(false)
    }

    override fun onInterstitialFailedShow(ad: InterstitialAd, error: ShowError, message: String) {
        adShowCallback(false)
    }
}
