/*
 * Starts SplashActivitykoss, waits for it to start MainActivity, then builds MainActivity to read
 * its toolbar title and tab titles. With a matching app check, the splash loads an app-open ad.
 * The main screen then shows the server's APK name and the tabs enabled in the tab config. With a
 * failing check, the splash still moves on after its single app-check request.
 */
package com.quasavel.scarrydoorsmodmcpe

import android.content.Intent
import androidx.viewpager.widget.ViewPager
import androidx.appcompat.widget.Toolbar
import com.quasavel.scarrydoorsmodmcpe.viewkoss.MainActivity
import com.quasavel.scarrydoorsmodmcpe.viewkoss.SplashActivitykoss
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.ads.StandInAds

class StartTest : ServerTest() {
    private fun splashStartsMain() {
        val splash = Robolectric.buildActivity(SplashActivitykoss::class.java).setup().get()
        var started: Intent? = null
        // The splash starts MainActivity asynchronously, so the started-activity queue is polled.
        waitUntil { started = shadowOf(splash).nextStartedActivity; started != null }
        assertEquals(MainActivity::class.java.name, started!!.component!!.className)
    }

    private fun mainShows(): Pair<String, List<String>> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = main.findViewById<ViewPager>(R.id.vp)!!
        waitUntil { pager.adapter != null }
        val adapter = pager.adapter!!
        val title = main.findViewById<Toolbar>(R.id.main_tb)!!.title.toString()
        // Pairs the toolbar title with every page title of the pager, in page order.
        return title to (0 until adapter.count).map { adapter.getPageTitle(it).toString() }
    }

    @Test
    fun passingCheckEndsOnMainWithTheServerNameAndActiveTabs() {
        splashStartsMain()
        assertTrue(StandInAds.loads.any { it.startsWith("AdMob app_open") })
        assertEquals("Add-on Catalogue" to listOf("Maps", "Addons", "Skins"), mainShows())
    }

    @Test
    fun failingCheckStillReachesMain() {
        server.data.getAsJsonObject("app").addProperty("app_id", "com.other.app")
        splashStartsMain()
        // The app-check request is the only one made before MainActivity starts.
        assertEquals(listOf("/api/app-check/com.quasavel.scarrydoorsmodmcpe"), server.requests)
    }
}
