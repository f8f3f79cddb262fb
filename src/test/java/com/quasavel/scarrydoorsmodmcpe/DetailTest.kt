/*
 * Opens DetailActivitykoss for the item named Haunted Hotel and drives it under Robolectric. The
 * item is found through DataRepository.doSearch after appCheck. The tests cover its texts and
 * image pager, and a download through the system DownloadManager. They check that the completion
 * broadcast swaps the download button for an open button, that the game is launched with a content
 * URI of the file, and that the item can be shared. The setup waits until the download button is
 * visible before any test runs.
 */
package com.quasavel.scarrydoorsmodmcpe

import android.app.DownloadManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.quasavel.scarrydoorsmodmcpe.repository.DataRepository
import com.quasavel.scarrydoorsmodmcpe.viewkoss.DetailActivitykoss
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class DetailTest : ServerTest() {
    private lateinit var detail: DetailActivitykoss

    @Before
    fun openDetail() = runBlocking {
        val repository = get<DataRepository>()
        // appCheck runs before the search, so the preferences hold the APK id that the check
        // stores.
        repository.appCheck()
        // single() fails the setup unless the search returns exactly one match.
        val resource = repository.doSearch("Haunted Hotel").single()
        detail = Robolectric.buildActivity(DetailActivitykoss::class.java, DetailActivitykoss.createIntent(get(), resource)).setup().get()
        waitUntil { detail.binding.copy.visibility == View.VISIBLE }
    }

    /**
     * Runs what is queued on the main looper now, such as posted toasts and broadcast handling,
     * without advancing the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Clicks the download button and checks that exactly one request was queued for the item's
     * file and that a toast was shown. Returns the id that the shadow manager gave the request.
     */
    private fun download(): Long {
        detail.binding.copy.performClick()
        idle()
        val manager = detail.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        assertEquals(1, shadowOf(manager).requestCount)
        // The id is not fixed by the shadow manager here, so the first id from 0 to 9 that holds a
        // request is taken; with one request, that is its id.
        val id = (0L..9L).first { shadowOf(manager).getRequest(it) != null }
        assertEquals("http://localhost:18080/storage/upload/files/map.mcworld", shadowOf(shadowOf(manager).getRequest(id)).uri.toString())
        assertEquals("Download started", ShadowToast.getTextOfLatestToast())
        return id
    }

    @Test
    fun showsTheItemAndItsImagePages() {
        assertEquals("Haunted Hotel", detail.binding.tvFileName.text.toString())
        assertEquals("Haunted Hotel: a map for the game.", detail.binding.tvFileSize.text.toString())
        assertEquals("Haunted Hotel", detail.binding.toolbar.title.toString())
        assertEquals(2, detail.findViewById<ViewPager>(R.id.item_image)!!.adapter!!.count)
    }

    @Test
    fun downloadCompletionOfItsIdSwapsTheDownloadForTheOpenButton() {
        val id = download()
        // While the download is running, back does not finish the activity.
        detail.onBackPressed()
        assertFalse(detail.isFinishing)

        // A completion broadcast for a different id (id + 1) is ignored, so the download button
        // stays visible.
        detail.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id + 1))
        idle()
        assertEquals(View.VISIBLE, detail.binding.copy.visibility)

        detail.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        // Only the matching id swaps the buttons; the wait is needed because the swap does not
        // happen within a single idle.
        waitUntil { detail.binding.btnOpen.visibility == View.VISIBLE }
        assertEquals(View.GONE, detail.binding.copy.visibility)
        assertEquals("Install", detail.binding.btnOpen.text.toString())
    }

    @Test
    fun openButtonStartsTheGameWithTheFileOrSaysItIsMissing() {
        detail.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, download()))
        waitUntil { detail.binding.btnOpen.visibility == View.VISIBLE }

        // With no launcher activity for the game's package, the click reports a not-installed
        // toast and shows a dialog.
        detail.binding.btnOpen.performClick()
        idle()
        assertEquals("The game is not installed", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // Registers the game's main launcher activity in the shadow package manager, so the second
        // click resolves it and starts it.
        val game = ComponentName("com.mojang.minecraftpe", "com.mojang.minecraftpe.MainActivity")
        shadowOf(detail.packageManager).addActivityIfNotPresent(game)
        shadowOf(detail.packageManager).addIntentFilterForActivity(game, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        detail.binding.btnOpen.performClick()
        idle()
        val started = shadowOf(detail).nextStartedActivity
        assertEquals("com.mojang.minecraftpe", started.`package`)
        // The data is a content URI from the app's provider under external_cache. The item name is
        // used as a folder and URL-encoded (the space becomes %20), followed by the file name
        // taken from the download URL.
        assertEquals("content://com.quasavel.scarrydoorsmodmcpe.provider/external_cache/Haunted%20Hotel/map.mcworld", started.data.toString())
    }

    @Test
    fun shareSendsTheItemTextThroughAChooser() {
        // clickMenuItem runs the activity's menu handling directly; the share goes out wrapped in
        // a chooser whose EXTRA_INTENT carries the text.
        shadowOf(detail).clickMenuItem(R.id.menu_share)
        val chooser = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.startsWith("Haunted Hotel"))
    }
}
