/* Stand-in for the IronSource SDK (not served): see stubs/ads/StandInAds. */
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.EnumMap;
import java.util.Map;

import stubs.ads.StandInAds;

/** Loads and shows are recorded under the key that init gave for their ad unit. */
public final class IronSource {
    private static final Map<AD_UNIT, String> keys = new EnumMap<>(AD_UNIT.class);
    private static InterstitialListener interstitialListener;
    private static RewardedVideoListener rewardedVideoListener;
    private static boolean interstitialReady;

    private IronSource() {
    }

    public enum AD_UNIT {
        REWARDED_VIDEO,
        INTERSTITIAL,
        BANNER
    }

    /**
     * Only records the app key under each listed unit, unlike IronSource, which starts its SDK and
     * begins fetching ads here.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        for (AD_UNIT adUnit : adUnits) keys.put(adUnit, appKey);
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        boolean fills = StandInAds.load("IronSource", "interstitial", keys.get(AD_UNIT.INTERSTITIAL));
        StandInAds.post(() -> {
            interstitialReady = fills;
            if (fills) interstitialListener.onInterstitialAdReady();
            else interstitialListener.onInterstitialAdLoadFailed(IronSourceError.NO_FILL);
        });
    }

    public static void showInterstitial(String placementName) {
        StandInAds.post(() -> {
            if (!interstitialReady) {
                interstitialListener.onInterstitialAdShowFailed(IronSourceError.NO_FILL);
                return;
            }
            interstitialReady = false;
            interstitialListener.onInterstitialAdOpened();
            interstitialListener.onInterstitialAdShowSucceeded();
            interstitialListener.onInterstitialAdClosed();
        });
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    /**
     * Always false, and no availability change is ever reported, unlike IronSource, which reports
     * true once a rewarded video has loaded.
     */
    public static boolean isRewardedVideoAvailable() {
        return false;
    }

    /** A rewarded video is loaded on show; a filled one grants its reward while it shows. */
    public static void showRewardedVideo(String placementName) {
        boolean fills = StandInAds.load("IronSource", "rewarded", keys.get(AD_UNIT.REWARDED_VIDEO));
        StandInAds.post(() -> {
            if (!fills) {
                rewardedVideoListener.onRewardedVideoAdShowFailed(IronSourceError.NO_FILL);
                return;
            }
            rewardedVideoListener.onRewardedVideoAdOpened();
            rewardedVideoListener.onRewardedVideoAdStarted();
            rewardedVideoListener.onRewardedVideoAdRewarded(new Placement(placementName));
            rewardedVideoListener.onRewardedVideoAdEnded();
            rewardedVideoListener.onRewardedVideoAdClosed();
        });
    }

    /**
     * The size is ignored in this stub, whereas IronSource sizes the banner by it.
     */
    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    /** A banner: the stand-in records its load and shows nothing. */
    public static void loadBanner(IronSourceBannerLayout banner) {
        StandInAds.load("IronSource", "banner", keys.get(AD_UNIT.BANNER));
    }
}
