/*
 * Runs DataRepository against the test server from ServerTest and reads back what it writes into
 * ConfigPreferences. appCheck compares the server's app id with this package, then stores the APK
 * id and name or clears them. refresh fetches the ad rule, the ads and the tab config in that
 * order. The last test builds its own Retrofit interface to show that a call typed as a plain Call
 * gets its parsed DataResponse body directly.
 */
package com.quasavel.scarrydoorsmodmcpe

import com.quasavel.scarrydoorsmodmcpe.apikoss.response.DataResponse
import com.quasavel.scarrydoorsmodmcpe.model.AdRule
import com.quasavel.scarrydoorsmodmcpe.model.TabConfig
import com.quasavel.scarrydoorsmodmcpe.repository.DataRepository
import com.quasavel.scarrydoorsmodmcpe.util.ConfigPreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET

class DataRepositoryTest : ServerTest() {
    @Test
    fun appCheckPassesForThisPackageAndStoresTheApk() = runBlocking {
        assertTrue(get<DataRepository>().appCheck())
        val prefs = get<ConfigPreferences>()
        assertEquals(1, prefs.getAppApkId())
        assertEquals("Add-on Catalogue", prefs.prefs.getString("APK_NAME", null))
    }

    @Test
    fun appCheckFailsForAnotherIdAndLeavesTheApkCleared() = runBlocking {
        // Seeds an earlier APK id and name, so the test shows that a failed check overwrites them
        // with 0 and an empty string.
        get<ConfigPreferences>().editor.putInt("APK_ID", 7).putString("APK_NAME", "old").commit()
        // Changes the app id that the server answers with, so it no longer matches this package.
        server.data.getAsJsonObject("app").addProperty("app_id", "com.other.app")
        assertFalse(get<DataRepository>().appCheck())
        val prefs = get<ConfigPreferences>()
        assertEquals(0, prefs.getAppApkId())
        assertEquals("", prefs.prefs.getString("APK_NAME", null))
    }

    @Test
    fun refreshStoresAdRuleAdsAndTabConfig() = runBlocking {
        val repository = get<DataRepository>()
        repository.refresh()
        val prefs = get<ConfigPreferences>()
        assertEquals(AdRule(1, 3, 10, "Fan", "Fan", "ApplovinMax", "Unity"), prefs.getAdRule())
        assertEquals(TabConfig(true, true, true, false), prefs.getTabConfig())
        val ads = repository.getAds()
        assertEquals(listOf("AdMob", "Fan", "ApplovinMax", "Unity", "IronSource"), ads.map { it.name })
        assertEquals("admob-interstitial", ads[0].interstitial)
        // Comparing the whole list proves that exactly these three requests went out, once each
        // and in this order.
        assertEquals(listOf("/api/ad-rule", "/api/ads", "/api/tab-config"), server.requests)
    }

    /**
     * Returns Call<DataResponse<AdRule>> rather than an ApiResponse, so the shared Retrofit must
     * hand back the parsed body itself.
     */
    private interface PlainCalls {
        @GET("api/ad-rule")
        fun getAdRule(): Call<DataResponse<AdRule>>
    }

    @Test
    fun aPlainCallIsNotWrappedInAnApiResponse() {
        val rule = get<Retrofit>().create(PlainCalls::class.java).getAdRule().execute().body()!!.data
        assertEquals(AdRule(1, 3, 10, "Fan", "Fan", "ApplovinMax", "Unity"), rule)
    }
}
