/*
 * Drives MainActivity after appCheck and refresh have filled the preferences. The tests cover the
 * permission request and exit dialog, the search menu, the paged tab list with ad rows and locked
 * items, and unlocking an item through a rewarded ad. Ad loads never fill unless a test calls
 * StandInAds.fill, so the unlock tests cover both the filled and the unfilled case; ServerTest
 * resets this after each test. The lock state is read back from ResourceDao rather than from the
 * views. Lists are awaited with waitUntil because paging and network work finish asynchronously.
 */
package com.quasavel.scarrydoorsmodmcpe

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.paging.PagingSource
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.quasavel.scarrydoorsmodmcpe.database.ResourceDao
import com.quasavel.scarrydoorsmodmcpe.databinding.ChipCardBaseBinding
import com.quasavel.scarrydoorsmodmcpe.repository.DataRepository
import com.quasavel.scarrydoorsmodmcpe.model.Resource
import com.quasavel.scarrydoorsmodmcpe.util.ConfigPreferences
import com.quasavel.scarrydoorsmodmcpe.viewkoss.DetailActivitykoss
import com.quasavel.scarrydoorsmodmcpe.viewkoss.MainActivity
import com.quasavel.scarrydoorsmodmcpe.viewkoss.SearchActivitykoss
import com.quasavel.scarrydoorsmodmcpe.viewkoss.adapter.ResourceListAdapter
import com.quasavel.scarrydoorsmodmcpe.viewkoss.adapter.viewholder.ItemViewHolder
import com.quasavel.scarrydoorsmodmcpe.viewkoss.adapter.viewholder.ResourceListItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.ads.StandInAds

class MainScreenTest : ServerTest() {
    private lateinit var main: MainActivity

    @Before
    fun openMain() = runBlocking {
        val repository = get<DataRepository>()
        repository.appCheck()
        // refresh runs before the activity is built, so the preferences already hold the ad rule
        // and tab config.
        repository.refresh()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun storagePermissionIsAskedAndBackAsksToExitAndRateUsOpensTheStorePage() {
        // The activity asks for storage permission on start; Robolectric records that request as a
        // started activity with the permission-request action.
        waitUntil { shadowOf(main).nextStartedActivity?.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
        main.onBackPressed()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Are you sure you want to Exit?", shadowOf(dialog).message.toString())
        // The negative button of the exit dialog is the rate-us choice: it opens the app's store
        // page by package name.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.quasavel.scarrydoorsmodmcpe"), store.data)
    }

    @Test
    fun searchMenuOpensSearch() {
        shadowOf(main).clickMenuItem(R.id.menu_search)
        assertEquals(SearchActivitykoss::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun tabListsItsCategoryWithLocksAdRowsAndTheNextPage() {
        val pager = main.findViewById<ViewPager>(R.id.vp)!!
        // Waits until the pager has an adapter and the first tab's list has at least one row.
        waitUntil { pager.adapter != null && main.findViewById<RecyclerView>(R.id.rv_item)?.adapter?.itemCount ?: 0 > 0 }
        val list = main.findViewById<RecyclerView>(R.id.rv_item)!!
        val adapter = list.adapter as ResourceListAdapter

        // Scrolls to the position, waits until RecyclerView has laid out a holder for it, and
        // returns that card's binding.
        fun card(position: Int): ChipCardBaseBinding {
            list.scrollToPosition(position)
            waitUntil { list.findViewHolderForAdapterPosition(position) != null }
            return (list.findViewHolderForAdapterPosition(position) as ItemViewHolder).binding
        }
        val first = card(0)
        assertEquals("Haunted Hotel", first.subtitleView.text.toString())
        assertEquals("Haunted Hotel: a map for the game.", first.titleView.text.toString())
        assertEquals("Maps", first.chipView.text.toString())
        // container is the lock overlay: it is hidden on the first item and shown on the second,
        // which needs a rewarded ad.
        assertEquals(View.GONE, first.container.visibility)
        val rewarded = card(1)
        assertEquals("Dark Hallway", rewarded.subtitleView.text.toString())
        assertEquals(View.VISIBLE, rewarded.container.visibility)
        // Position 3 of the snapshot is an ad row rather than a resource; binding it records a
        // native load for the first ad's native unit.
        assertTrue(adapter.snapshot()[3] is ResourceListItem.Ad)
        list.scrollToPosition(3)
        waitUntil { list.findViewHolderForAdapterPosition(3) != null }
        // The assertion message lists every recorded load, so a failure shows what was loaded
        // instead.
        assertTrue(StandInAds.loads.toString(), "AdMob native admob-native" in StandInAds.loads)

        val names = { adapter.snapshot().filterIsInstance<ResourceListItem.Resource>().map { it.item.name } }
        // Scrolling to the last row triggers an append of page 2. The 13 names are the ten from
        // page 1 plus the three from page 2.
        list.scrollToPosition(adapter.itemCount - 1)
        waitUntil { names().size == 13 }
        // Here the request path carries the category in lower case.
        assertTrue("/api/resources?category=maps&page=2" in server.requests)
        assertTrue(names().all { it in listOf("Haunted Hotel", "Dark Hallway", "Creaking Library", "Basement Escape", "Endless Corridor",
            "Shadow Chase", "Lobby Rooms", "Greenhouse", "Elevator Drop", "Blind Room", "Courtyard", "Hide and Seek", "Last Door") })
    }

    @Test
    fun clickOnAnUnlockedItemCountsAndOpensItsDetail() {
        waitUntil { main.findViewById<RecyclerView>(R.id.rv_item)?.findViewHolderForAdapterPosition(0) != null }
        val list = main.findViewById<RecyclerView>(R.id.rv_item)!!
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var detail: Intent? = null
        waitUntil {
            // The click can start more than one activity, so the started-intent queue is drained
            // until an intent for DetailActivitykoss turns up.
            detail = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == DetailActivitykoss::class.java.name }
            detail != null
        }
        assertEquals("Haunted Hotel", (detail!!.getSerializableExtra("RESOURCE") as Resource).name)
        // Opening an unlocked item raises the stored click count from 0 to 1.
        assertEquals(1, get<ConfigPreferences>().getClickCount())
    }

    /**
     * Scrolls to the locked Dark Hallway at position 1, clicks it, and accepts the positive button
     * of the locked dialog to ask for a rewarded ad.
     */
    private fun watchToUnlockDarkHallway(list: RecyclerView) {
        waitUntil { (list.adapter?.itemCount ?: 0) > 1 }
        list.scrollToPosition(1)
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is an appcompat AlertDialog, so its title is found by the appcompat
        // alertTitle id.
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("Dark Hallway is locked", dialog.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads Dark Hallway's unlocked flag straight from ResourceDao for Maps and APK id 1, in one
     * refresh load of up to 100 rows.
     */
    private fun unlocked(): Boolean = runBlocking {
        val page = get<ResourceDao>().getPagedResources("Maps", 1).load(PagingSource.LoadParams.Refresh(null, 100, false))
        (page as PagingSource.LoadResult.Page).data.single { it.name == "Dark Hallway" }.unlocked
    }

    @Test
    fun rewardedAdUnlocksTheItemAndOpensItsDetail() {
        waitUntil { main.findViewById<RecyclerView>(R.id.rv_item) != null }
        val list = main.findViewById<RecyclerView>(R.id.rv_item)!!
        // Only this network fills from here on; a filled rewarded ad shows at once and grants its
        // reward.
        StandInAds.fill("AdMob")
        watchToUnlockDarkHallway(list)
        // The unlock reaches the database asynchronously, so the flag is polled.
        waitUntil { unlocked() }
        assertEquals("Unlocked", ShadowToast.getTextOfLatestToast())
        waitUntil { generateSequence { shadowOf(main).nextStartedActivity }.any { it.component?.className == DetailActivitykoss::class.java.name } }
        waitUntil { (list.findViewHolderForAdapterPosition(1) as? ItemViewHolder)?.binding?.container?.visibility == View.GONE }
    }

    @Test
    fun withoutAnAdNothingIsUnlocked() {
        waitUntil { main.findViewById<RecyclerView>(R.id.rv_item) != null }
        watchToUnlockDarkHallway(main.findViewById<RecyclerView>(R.id.rv_item)!!)
        // Without fill, the failure is reported by a toast once the no-fill callback has run on
        // the main looper.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Something happened, please try again.", ShadowToast.getTextOfLatestToast())
        assertFalse(unlocked())
    }
}
