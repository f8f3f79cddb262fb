/*
 * Routes the app's ads. AdMob is the first choice for interstitial, rewarded, native and app-open
 * ads. When an AdMob interstitial isn't ready, or a rewarded load fails, the ad rule from
 * ConfigPreferences names a backup network that takes over: Fan, Unity, IronSource or ApplovinMax.
 * initAdNetworks fills adModel and each provider's model from the server list, so it must run
 * before the load and show methods. A ProgressDialogFragment is shown before each full-screen
 * attempt and handed, with the caller's result callback, through the load callbacks and backup
 * listeners. Loaded ads are kept either in fields or in Ref holders shared between a request and
 * its callbacks.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ProcessLifecycleOwner
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.ironsource.mediationsdk.IronSource
import com.quasavel.scarrydoorsmodmcpe.App
import com.quasavel.scarrydoorsmodmcpe.databinding.SmallUnifiedAdBinding
import com.quasavel.scarrydoorsmodmcpe.databinding.UnifiedAdBinding
import com.quasavel.scarrydoorsmodmcpe.model.AdModel
import com.quasavel.scarrydoorsmodmcpe.util.ConfigPreferences
import com.quasavel.scarrydoorsmodmcpe.util.ScreenHelpers
import com.quasavel.scarrydoorsmodmcpe.viewkoss.ProgressDialogFragment
import com.quasavel.scarrydoorsmodmcpe.viewkoss.SplashActivitykoss
import com.quasavel.scarrydoorsmodmcpe.viewkoss.SplashAdRunnable
import com.unity3d.mediation.InterstitialAd as UnityInterstitialAd
import com.unity3d.mediation.RewardedAd as UnityRewardedAd
import kotlin.jvm.internal.Ref

/**
 * Holds one provider object per backup network. The companion's backup code reaches them through
 * the manager passed in, so each provider loads with the adModel that initAdNetworks gave it.
 */
class AdManager(
    application: Application,
    val context: Context,
    val appPreference: ConfigPreferences,
    val fanAds:BannerAds,
    val unityAds: AdConfigHolder,
    val applovinMaxAds:ApplovinMaxAdProvider,
    val ironSourceAds: IronSourceAdProvider
)  {
    /**
     * The AdMob entry of the server list, read for every AdMob unit id below.
     */
    var adModel: AdModel? = null

    /**
     * The last AdMob interstitial that loaded, or null after a failed load. showInterstitialAd
     * shows it if present and otherwise goes to the backup.
     */
    var interstitialAd: InterstitialAd? = null

    /**
     * The native ad currently bound to the view. showNativeAd destroys it before storing a new
     * one, so only one is kept alive.
     */
    var nativeAd: NativeAd? = null


    /**
     * Built from the Application cast to App, so the manager must be given the app's own App
     * instance or the cast throws.
     */
    val appOpenAds: AppOpenAds = AppOpenAds(application as App)


    /**
     * The load finishes later in the callback, so a showInterstitialAd call made before then finds
     * interstitialAd null and goes to the backup.
     */
    fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()
        val id = adModel?.interstitial
        val adLoadCallback = object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("interestial", "failed")
                interstitialAd = null
            }

            override fun onAdLoaded(ad:InterstitialAd) {
                Log.d("interestial", "Ad was loaded")
                interstitialAd = ad
            }
        }

        InterstitialAd.load(
            context,
            id.toString(),
            adRequest,
            adLoadCallback
        )
    }



    fun initAdNetworks(admodelterangjayass: List<AdModel>) {
        // The AdMob part and the lifecycle registration run only while adModel is null. The other
        // networks' models below are replaced on every call.
        if (adModel == null) {
            // The first entry named exactly "AdMob" wins. With no such entry, adModel stays null,
            // so a later call runs this block again.
            adModel = admodelterangjayass.firstOrNull { it.name == "AdMob" }
            val appOpenUnitId = adModel?.appOpen
            // Register the app-open ad for activity and process lifecycle events.
            appOpenAds.application.registerActivityLifecycleCallbacks(appOpenAds)
            ProcessLifecycleOwner.get().lifecycle.addObserver(appOpenAds)
            // Without an appOpen id in the AdMob entry, the fixed id here is used instead.
            val adUnitId = appOpenUnitId ?: "ca-app-pub-0000000000000000/0000000000"
            appOpenAds.adUnitId = adUnitId
            Log.d("AppOpenAd", adUnitId)
        }

        // Each provider gets the first entry with its exact name, or null when the list has none,
        // which clears any model from an earlier call.
        fanAds.adModel = admodelterangjayass.firstOrNull { it.name == "Fan" }

        unityAds.config = admodelterangjayass.firstOrNull { it.name == "Unity" }

        applovinMaxAds.adModel = admodelterangjayass.firstOrNull { it.name == "ApplovinMax" }

        ironSourceAds.adModel = admodelterangjayass.firstOrNull { it.name == "IronSource" }
    }



    /**
     * The callback gets false when the click count is off the interval, or when neither AdMob nor
     * a backup shows an ad. The dialog appears only after the interval check passes.
     */
    fun showInterstitialAd(activity: Activity, fragmentManager: FragmentManager, adShowCallback: (wasShown: Boolean) -> Unit) {
        val clickCount = appPreference.prefs.getInt("CLICK_COUNT", 0)

        val adRule = appPreference.getAdRule()
        // Show the interstitial ad on every interval-th click, including click count 0.
        val shouldApplovinShowAd = (clickCount % (adRule?.interval ?: 10)) == 0

        // With no rule the interval is 10: counts 0, 10 and 20 go on to show, while count 7
        // returns false at once. The count is only read here, never changed.
        if (!shouldApplovinShowAd) {
            adShowCallback(false)
            return
        }

        val loadingDialog = ProgressDialogFragment()
        // Shown before either path, so it covers both the AdMob show and any backup load. The
        // backup branches receive it to dismiss.
        loadingDialog.show(fragmentManager, "")
        // Set before show so the callback gets the full-screen events. When interstitialAd is
        // null, the safe call skips it.
        interstitialAd?.fullScreenContentCallback = InterstitialAdCallback(loadingDialog, adShowCallback, this, activity)
        if (interstitialAd != null) {
            interstitialAd?.show(activity)
        } else {
            Log.d("interestial", "The interstitial ad wasn't ready yet.")


            // Calls the companion version directly with this manager; it picks the network from
            // the ad rule's interstitialBackup.
            loadBackupInterstitial(this, loadingDialog, adShowCallback, activity)

        }
    }

    /**
     * Instance form of the companion loadBackupInterstitial, passing this manager. The dialog may
     * be null here.
     */
    fun loadBackupInterstitial(loadingDialog: ProgressDialogFragment?, adShowCallback: (wasShown: Boolean) -> Unit, activity: Activity) =
        loadBackupInterstitial(this, loadingDialog, adShowCallback, activity)

    /**
     * Instance form of the companion showRewardedAdWithFallback, with this manager added as the
     * last argument.
     */
    fun showRewardedAdWithFallback(loadingDialog: ProgressDialogFragment, rewardedAdHolder: Ref.ObjectRef<RewardedAd?>, activity: Activity, adShowCallback: (Boolean) -> Unit) =
        showRewardedAdWithFallback(loadingDialog, rewardedAdHolder, activity, adShowCallback, this)

    /**
     * The splash's app-open ad: loaded and shown by SplashAdRunnable when the app check passed and
     * no fresh ad is waiting; otherwise the callback goes on at once.
     */
    fun displayAppLovinAd(adShowCallback: (Boolean) -> Unit, shouldLoadAd: Boolean, activity: SplashActivitykoss) {
        if (shouldLoadAd && !appOpenAds.isAdAvailable()) SplashAdRunnable(shouldLoadAd, activity).run()
        else adShowCallback(false)
    }

    /**
     * A native ad in the container; when AdMob has none, the rule's native backup fills it.
     */
    fun loadBannerAdd(container: FrameLayout, unifiedAdBinding: UnifiedAdBinding, smallUnifiedAdBinding: SmallUnifiedAdBinding, activity: Activity) {
        // The unit id comes from adModel.nativeAd. A loaded ad goes to showNativeAd, while
        // NativeAdListener gets the container and activity for the failure path.
        AdLoader.Builder(context, adModel?.nativeAd.toString())
            .forNativeAd { ad -> showNativeAd(container, unifiedAdBinding, ad) }
            .withAdListener(NativeAdListener(this, container, activity))
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    private fun showNativeAd(container: FrameLayout, adView: UnifiedAdBinding, ad: NativeAd) {
        nativeAd?.destroy()
        nativeAd = ad
        adView.mediaView.mediaContent = ad.mediaContent
        adView.headlineView.text = ad.headline
        // Each optional asset goes to bindOrHide with a presence check. For example, an ad with no
        // price passes false for priceView, along with a NativeAdPriceBinder.
        ScreenHelpers.bindOrHide(adView.bodyView, ad.body != null, NativeAdBodyBinder2(adView, ad))
        ScreenHelpers.bindOrHide(adView.callToActionView, ad.callToAction != null, NativeAdCtaBinder2(adView, ad))
        ScreenHelpers.bindOrHide(adView.appIconView, ad.icon != null, NativeAdIconBinder2(adView, ad))
        ScreenHelpers.bindOrHide(adView.priceView, ad.price != null, NativeAdPriceBinder(adView, ad))
        ScreenHelpers.bindOrHide(adView.storeView, ad.store != null, NativeAdStoreBinder(adView, ad))
        // The asset views are registered on the NativeAdView before setNativeAd, so the SDK can
        // attach its click and impression tracking to them.
        adView.adView.mediaView = adView.mediaView
        adView.adView.headlineView = adView.headlineView
        adView.adView.bodyView = adView.bodyView
        adView.adView.callToActionView = adView.callToActionView
        adView.adView.iconView = adView.appIconView
        adView.adView.setNativeAd(ad)
        // Clearing first means repeated loads into the same container leave one ad view rather
        // than a stack.
        container.removeAllViews()
        container.addView(adView.adView)
        // Video callbacks are attached only when the media has video; image ads skip this step.
        if (ad.mediaContent?.hasVideoContent() == true) {
            ad.mediaContent?.videoController?.setVideoLifecycleCallbacks(VideoLifecycleAdapter())
        }
    }

    /**
     * The dialog is shown before the load and travels into RewardedAdLoadCallback2. From there it
     * reaches showRewardedAd or a backup listener.
     */
    fun loadAndShowRewardedAd(activity: Activity, fragmentManager: FragmentManager, adShowCallback: (Boolean, Boolean) -> Unit) {
        // An empty holder shared with the load callback, which fills it on success so
        // showRewardedAd can read the ad.
        val rewardedAdHolder = Ref.ObjectRef<RewardedAd?>()
        val loadingDialog = ProgressDialogFragment()
        loadingDialog.show(fragmentManager, "")
        RewardedAd.load(
            context,
            adModel?.rewarded.toString(),
            AdRequest.Builder().build(),
            RewardedAdLoadCallback2(rewardedAdHolder, loadingDialog, activity, adShowCallback, this)
        )
    }

    /**
     * Load callback for the AdMob rewarded ad: success shows the ad at once, and failure switches
     * to the backup named by the ad rule's rewardBackup.
     */
    class RewardedAdLoadCallback2(
        private val rewardedAdHolder: Ref.ObjectRef<RewardedAd?>,
        private val loadingDialog: ProgressDialogFragment,
        private val activity: Activity,
        private val adShowCallback: (Boolean, Boolean) -> Unit,
        private val adManager: AdManager

    ) : RewardedAdLoadCallback() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            val rewardedBackup= adManager.appPreference.getAdRule()?.rewardBackup
            // Matches exact names; any other value, or a missing rule, falls to else.
            when (rewardedBackup) {
                "Unity" -> {

                    // With no Unity rewarded unit configured the ad is null, and the no-ad path
                    // dismisses the dialog and reports (false, true).
                    val unityRewardedAd = adManager.unityAds.config?.rewarded?.let {
                        UnityRewardedAd(activity, it)
                    }
                    val unityAdNetwork =UnityRewardedLoadListener(loadingDialog, unityRewardedAd, adShowCallback
                    )
                    unityRewardedAd?.load(unityAdNetwork)
                        ?: showRewardedAd(loadingDialog, rewardedAdHolder, activity, adShowCallback)

                }
                "IronSource" -> {
                    // IronSource is initialised for rewarded video with the IronSource model's id.
                    // The listener is then set and the show requested right after, with no
                    // separate load step here.
                    var ironSourceRewardedListener=IronSourceRewardedListener(loadingDialog, adShowCallback)
                    IronSource.init(activity, adManager.ironSourceAds.adModel?.rewarded, IronSource.AD_UNIT.REWARDED_VIDEO);
                    IronSource.setRewardedVideoListener(ironSourceRewardedListener)
                    IronSource.showRewardedVideo("DefaultRewardedVideo");
                }
                "ApplovinMax" -> {
                    // A Ref holder lets the listener reach the MaxRewardedAd instance. The !!
                    // calls come after the assignment, so the element is set.
                    val rewardedAd = Ref.ObjectRef<MaxRewardedAd>()
                    rewardedAd.element = MaxRewardedAd.getInstance(adManager.applovinMaxAds.adModel?.rewarded, activity)
                    rewardedAd.element!!.setListener(ApplovinMaxRewardedListener(loadingDialog, rewardedAd, adShowCallback))
                    rewardedAd.element!!.loadAd()
                    Log.d("Applovinmax", "Reward ad is loading.")

                }
                else -> {
                    // The holder is still empty here, so showRewardedAd dismisses the dialog and
                    // reports (false, true).
                    showRewardedAd(loadingDialog, rewardedAdHolder, activity, adShowCallback)
                }
            }



        }

        override fun onAdLoaded(ad: RewardedAd) {
            Log.d("--rewarded ad", "loaded")
            // Stored in the shared holder before showRewardedAd reads it.
            rewardedAdHolder.element = ad
            showRewardedAd(loadingDialog, rewardedAdHolder, activity, adShowCallback)
        }
    }


    companion object {
        /**
         * Shared layout params: full width, with height wrapping the content.
         */
        val matchParentParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )

        /**
         * Picks the backup interstitial network by exact match on the ad rule's
         * interstitialBackup. Each branch hands the dialog and result callback to that network's
         * listener.
         */
        fun loadBackupInterstitial(
            adManager: AdManager,
            loadingDialog: ProgressDialogFragment?,
            adShowCallback: (wasShown: Boolean) -> Unit,
            activity: Activity
        ) {
            val interstitialBackup = adManager.appPreference.getAdRule()?.interstitialBackup
            when (interstitialBackup) {
                "Fan" ->{
                    // A load config carrying the listener is built and then loaded on
                    // fanAds.interstitialAd().
                    val fanInterstitialListener=   FanInterstitialListener(loadingDialog, adManager.fanAds, adShowCallback)
                    adManager.fanAds.interstitialAd().loadAd(
                        adManager.fanAds.interstitialAd().buildLoadAdConfig().withAdListener(fanInterstitialListener).build()
                    )
                }
                "Unity" -> {
                    val unityInterstitialAd = adManager.unityAds.config?.interstitial?.let {
                        UnityInterstitialAd(activity, it)
                    }
                    val unityAdNetwork = UnityInterstitialLoadListener(
                        unityInterstitialAd, loadingDialog, adShowCallback
                    )
                    // With no Unity interstitial unit configured the dialog goes and false is
                    // reported at once.
                    unityInterstitialAd?.load(unityAdNetwork) ?: run {
                        loadingDialog?.dismiss()
                        adShowCallback(false)
                    }

                }
                "IronSource" -> {
                    // Initialised with the IronSource interstitial id before the listener is set
                    // and the load starts.
                    IronSource.init(
                        activity,
                        adManager.ironSourceAds.adModel?.interstitial,
                        IronSource.AD_UNIT.INTERSTITIAL
                    );
                    val ironSourceInterstitialListener =
                        IronSourceInterstitialListener(loadingDialog, adShowCallback)
                    IronSource.setInterstitialListener(ironSourceInterstitialListener)
                    IronSource.loadInterstitial();
                }
                "ApplovinMax" -> {
                    adManager.applovinMaxAds.let {
                        val unitId = it.adModel?.interstitial
                        // A new MaxInterstitialAd is built on every call and stored on the
                        // provider, replacing any earlier one. Its listener gets the provider so
                        // it can reach that instance.
                        it.interstitialAd = MaxInterstitialAd(unitId, activity)
                        it.interstitialAd.setListener(InterstitialAdListener(loadingDialog, it, adShowCallback))
                        Log.d("applovinMax Inject", "Interstitial Load")
                        it.interstitialAd.loadAd()
                        }

                }

                else -> {
                    // No backup configured: the dialog shown by the caller is dismissed here.
                    loadingDialog?.dismiss()
                    adShowCallback(false)
                }
            }
        }

        /**
         * The dialog is dismissed first in both cases. A loaded AdMob rewarded ad is shown; an
         * empty holder reports (false, true).
         */
        fun showRewardedAd(loadingDialog: ProgressDialogFragment, rewardedAdHolder: Ref.ObjectRef<RewardedAd?>, activity: Activity, adShowCallback: (Boolean, Boolean) -> Unit) {
            val userEarnedFlag = Ref.BooleanRef() // False initially.
            loadingDialog.dismiss()// Hide the progress dialog.

            // If the ad was loaded successfully and is available:
            if (rewardedAdHolder.element != null) {
                // The same userEarnedFlag object goes to both the full-screen callback and the
                // reward listener, so a reward recorded by one is visible to the other.
                rewardedAdHolder.element?.fullScreenContentCallback = RewardedAdCallback(rewardedAdHolder, adShowCallback, userEarnedFlag)
                rewardedAdHolder.element?.show(activity, UserRewardListener(userEarnedFlag)
                )
            } else {
                adShowCallback(false, true)
            }
        }


        /**
         * Like showRewardedAd, but with a one-Boolean callback: an empty holder reports false.
         */
        fun showRewardedAdWithFallback(loadingDialog: ProgressDialogFragment, rewardedAdHolder: Ref.ObjectRef<RewardedAd?>, activity: Activity, adShowCallback: (Boolean) -> Unit, adManager: AdManager) {
            val userEarnedFlag = Ref.BooleanRef() // False initially.
            loadingDialog.dismiss()// Hide the progress dialog.

            // If the ad was loaded successfully and is available:
            if (rewardedAdHolder.element != null) {
                // Here the flag goes only to the full-screen callback. The reward listener gets
                // the callback and the manager instead.
                rewardedAdHolder.element?.fullScreenContentCallback = RewardedFullScreenCallback(rewardedAdHolder, adShowCallback, userEarnedFlag)
                rewardedAdHolder.element?.show(activity, RewardEarnedListener(adShowCallback, adManager))
            } else {
                adShowCallback(false)
            }
        }
    }
}
