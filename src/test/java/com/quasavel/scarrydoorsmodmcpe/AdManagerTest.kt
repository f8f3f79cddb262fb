/*
 * Checks AdManager against StandInAds and the server. Each test starts with an activity, a
 * refreshed repository and ad networks initialized from the stored ads. rule writes an AdRule and
 * a click count into ConfigPreferences under AD_RULE and CLICK_COUNT. The helpers record each
 * callback result, and ShadowLooper.idleMainLooper runs the posted ad callbacks before the results
 * are checked. StandInAds.loads lists each load as network, format and unit.
 */
package com.quasavel.scarrydoorsmodmcpe

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.gson.Gson
import com.quasavel.scarrydoorsmodmcpe.adskoss.AdManager
import com.quasavel.scarrydoorsmodmcpe.adskoss.BannerAdListener
import com.quasavel.scarrydoorsmodmcpe.model.AdRule
import com.quasavel.scarrydoorsmodmcpe.repository.DataRepository
import com.quasavel.scarrydoorsmodmcpe.util.ConfigPreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import stubs.ads.StandInAds

class AdManagerTest : ServerTest() {
    private lateinit var activity: AppCompatActivity
    private lateinit var adManager: AdManager

    @Before
    fun setUpAds() = runBlocking {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val repository = get<DataRepository>()
        repository.refresh()
        adManager = get()
        adManager.initAdNetworks(repository.getAds())
    }

    private fun rule(rule: AdRule, clicks: Int = 0) {
        // commit writes synchronously, so the rule and count are stored before the next AdManager
        // call reads them.
        get<ConfigPreferences>().editor.putString("AD_RULE", Gson().toJson(rule)).putInt("CLICK_COUNT", clicks).commit()
    }

    private fun showInterstitial(): MutableList<Boolean> {
        val results = mutableListOf<Boolean>()
        // Results collect in order, and an empty list means the callback has not fired yet.
        adManager.showInterstitialAd(activity, activity.supportFragmentManager) { results.add(it) }
        return results
    }

    @Test
    fun interstitialShowsOnlyOnEveryIntervalthClick() {
        StandInAds.fill("AdMob")
        adManager.loadInterstitialAd()
        ShadowLooper.idleMainLooper()
        val loaded = listOf("AdMob interstitial admob-interstitial")
        assertEquals(loaded, StandInAds.loads)

        rule(AdRule(interval = 3), clicks = 4)
        val skipped = showInterstitial()
        // A skip answers false at once, before the looper runs, and keeps the loaded ad for later.
        assertEquals(listOf(false), skipped)
        ShadowLooper.idleMainLooper()
        assertNotNull(adManager.interstitialAd)

        rule(AdRule(interval = 3), clicks = 6)
        val shown = showInterstitial()
        // The list is empty until the looper runs, because a shown ad reports only after it is
        // dismissed.
        assertEquals(emptyList<Boolean>(), shown)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(false), shown)
        // shown and dismissed, after which the next one loads
        assertEquals(loaded + loaded, StandInAds.loads)
    }

    @Test
    fun unfilledInterstitialGoesToEachBackupOfTheRule() {
        val units = mapOf(
            "Fan" to "Fan interstitial fan-interstitial",
            "Unity" to "Unity interstitial unity-interstitial",
            "IronSource" to "IronSource interstitial ironsource-interstitial",
            "ApplovinMax" to "ApplovinMax interstitial max-interstitial",
            "MoPub" to null,
        )
        // the last round: Unity with no interstitial unit
        for ((backup, load) in units.toList() + ("Unity" to null)) {
            // Clearing Unity's unit before its second round makes that round expect no load.
            if (backup == "Unity" && load == null) adManager.unityAds.config?.interstitial = null
            StandInAds.loads.clear()
            rule(AdRule(interstitialBackup = backup))
            val results = showInterstitial()
            ShadowLooper.idleMainLooper()
            // The backup name is the assertion message, so a failure names its round.
            assertEquals(backup, listOfNotNull(load), StandInAds.loads)
            assertEquals(backup, listOf(false), results)
            // No fragment remains, so any loading dialog shown for the backup was dismissed.
            assertEquals(backup, emptyList<Any>(), activity.supportFragmentManager.fragments)
        }
    }

    private fun showRewarded(): MutableList<Pair<Boolean, Boolean>> {
        val results = mutableListOf<Pair<Boolean, Boolean>>()
        // The callback gives earned and failed. Running the looper here means the results are
        // complete when the helper returns.
        adManager.loadAndShowRewardedAd(activity, activity.supportFragmentManager) { earned, failed -> results.add(earned to failed) }
        ShadowLooper.idleMainLooper()
        return results
    }

    @Test
    fun rewardedAdGrantsTheRewardOrFallsBackToTheRuleBackup() {
        StandInAds.fill("AdMob")
        assertEquals(listOf(true to false), showRewarded())
        assertEquals(listOf("AdMob rewarded admob-rewarded"), StandInAds.loads)

        StandInAds.reset()
        // After reset, this test does not fill AdMob, so the rule's backup decides the outcome.
        rule(AdRule(rewardBackup = "MoPub"))
        assertEquals(listOf(false to true), showRewarded())
        adManager.unityAds.config?.rewarded = null
        rule(AdRule(rewardBackup = "Unity"))
        assertEquals(listOf(false to true), showRewarded())

        for (backup in listOf("ApplovinMax", "IronSource")) {
            StandInAds.reset()
            StandInAds.fill(backup)
            rule(AdRule(rewardBackup = backup))
            assertEquals(backup, listOf(true to false), showRewarded())
        }
    }

    @Test
    fun failedBannerLoadsTheBackupBannerIntoTheContainer() {
        rule(AdRule(bannerBackup = "Fan"))
        val container = FrameLayout(activity)
        AdView(activity).apply {
            adUnitId = adManager.adModel?.banner.toString()
            adListener = BannerAdListener(container, this, adManager, activity)
            loadAd(AdRequest.Builder().build())
        }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("AdMob banner admob-banner", "Fan banner fan-banner"), StandInAds.loads)
        // The container's first child must be a Facebook AdView, showing that the backup banner
        // went into the container.
        assertTrue(container.getChildAt(0) is com.facebook.ads.AdView)
    }
}
