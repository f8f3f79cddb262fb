/*
 * Handles the load result of a Google rewarded ad. On success the ad goes into the shared holder
 * and AdManager.showRewardedAdWithFallback is called. On failure, the ad rule's rewardBackup value
 * picks another network: IronSource, AppLovin MAX or Unity. That network's own listener then
 * reports to adShowCallback. With any other value or none, showRewardedAdWithFallback is called
 * with the holder unchanged.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import android.app.Activity
import android.util.Log
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.ironsource.mediationsdk.IronSource
import com.quasavel.scarrydoorsmodmcpe.viewkoss.ProgressDialogFragment
import kotlin.jvm.internal.Ref

class RewardedFallbackLoadCallback(
    private val rewardedAdHolder: Ref.ObjectRef<RewardedAd?>,
    private val viewHost: ProgressDialogFragment,
    private val activity: Activity,
    private val adShowCallback: (Boolean) -> Unit,
    private val adManager: AdManager
) : RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(e: LoadAdError) {
        // Each backup branch yields false because its own listener takes over reporting. Only an
        // unmatched or null rewardBackup yields true.
        val adLoaded = when (adManager.appPreference.getAdRule()?.rewardBackup) {
            "IronSource" -> {
                val ad = adManager.ironSourceAds.adModel
                // IronSource is initialised for rewarded video with the adModel's rewarded value.
                // Its listener is set before showRewardedVideo is called with the
                // "DefaultRewardedVideo" placement.
                IronSource.init(
                    activity,
                    ad?.rewarded,
                    IronSource.AD_UNIT.REWARDED_VIDEO
                )
                // The listener's second argument is dropped, so only the earned flag reaches
                // adShowCallback.
                val rewardListener = IronSourceRewardedListener(viewHost) { earned, _ -> adShowCallback(earned) }
                IronSource.setRewardedVideoListener(rewardListener)
                IronSource.showRewardedVideo("DefaultRewardedVideo")
                false
            }
            "ApplovinMax" -> {
                val ad = adManager.applovinMaxAds.adModel
                // The Ref lets RewardedAdSingleCallbackListener reach the MaxRewardedAd instance,
                // which is stored into it only after the listener is created.
                val ref = Ref.ObjectRef<MaxRewardedAd>()
                val adLoaded = MaxRewardedAd.getInstance(
                    ad?.rewarded,
                    activity
                ).apply {
                    val adRewardListener = RewardedAdSingleCallbackListener(viewHost, ref, adShowCallback)
                    listener = adRewardListener
                }
                ref.element = adLoaded
                ref.element?.loadAd()
                Log.d("Applovinmax", "Reward ad is loading.")
                false
            }
            "Unity" -> {
                val config = adManager.unityAds.config
                // With no Unity config or rewarded id, adLoaded is null and the load call below is
                // skipped.
                val adLoaded = config?.rewarded?.let {
                    com.unity3d.mediation.RewardedAd(
                        activity,
                        it
                    )
                }
                val rewardedLoadListener = RewardedAdLoadListener(viewHost, adLoaded, adShowCallback)
                adLoaded?.load(rewardedLoadListener)
                false
            }
            else -> true
        }

        // True only when no backup network was started, as set by the else branch.
        if (adLoaded)
            adManager.showRewardedAdWithFallback(viewHost, rewardedAdHolder, activity, adShowCallback)
    }

    override fun onAdLoaded(ad: RewardedAd) {
        Log.d("--rewarded ad", "loaded")
        // The holder is filled before showRewardedAdWithFallback is called with it.
        rewardedAdHolder.element = ad
        adManager.showRewardedAdWithFallback(
            viewHost,
            rewardedAdHolder,
            activity,
            adShowCallback
        )
    }
}
