/*
 * Builds the manifest's launcher activity in Robolectric and waits for the intent it starts, then
 * builds that activity and waits until the item list has rows. It then prints the toolbar title,
 * the tab titles and one line per visible row, and draws the window into a PNG. The server listens
 * on the port of base_url and is stopped in finally, even when a wait times out.
 */
package com.quasavel.scarrydoorsmodmcpe

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.quasavel.scarrydoorsmodmcpe.databinding.ChipCardBaseBinding
import com.quasavel.scarrydoorsmodmcpe.viewkoss.adapter.viewholder.ItemViewHolder
import java.io.File
import java.net.URL
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.StandInServer

/**
 * The start (README): runs the app in Robolectric, its host, from the manifest's launcher activity
 * against the stand-in server until it reaches the main screen, prints what that screen shows and
 * writes target/main-screen.png. Not a test: only the profile "start" builds and runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    /**
     * Each round advances the main looper's clock by 20 ms and sleeps 5 ms of real time so
     * background work such as network calls can finish. The 20 second limit is wall-clock time,
     * not looper time.
     */
    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "the app did not get there in 20 seconds" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The port comes from base_url, so the app's requests reach this server without changing
        // the resource; a URL with no port gives -1.
        val server = StandInServer(URL(app.getString(R.string.base_url)).port).start()
        try {
            // The launcher is found through the manifest rather than named here, so a different
            // launcher activity needs no edit.
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val launcher = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
            var next: android.content.Intent? = null
            // Robolectric records the started intent instead of launching it, so the wait polls
            // for that record.
            runUntil { next = shadowOf(launcher).nextStartedActivity; next != null }
            // The next activity is built by hand from the recorded intent.
            val main = Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<Activity>, next).setup().get()
            val pager = main.findViewById<ViewPager>(R.id.vp)!!
            // rv_item is looked up each round because the tab's view may not exist yet, and a
            // missing list counts as zero rows.
            runUntil { (main.findViewById<RecyclerView>(R.id.rv_item)?.childCount ?: 0) > 0 }
            val list = main.findViewById<RecyclerView>(R.id.rv_item)!!
            println("Screen: ${main.javaClass.simpleName}")
            println("Title: ${main.findViewById<Toolbar>(R.id.main_tb)!!.title}")
            // The tab titles come from the pager adapter's page titles, joined with bars.
            println("Tabs: " + (0 until pager.adapter!!.count).joinToString(" | ") { pager.adapter!!.getPageTitle(it).toString() })
            for (i in 0 until list.childCount) {
                val holder = list.getChildViewHolder(list.getChildAt(i))
                // A row whose holder isn't an ItemViewHolder prints as an ad row. A visible
                // container on the card prints as locked, for example "subtitle - title [chip]
                // (locked)".
                val row = if (holder is ItemViewHolder) holder.binding.let { card: ChipCardBaseBinding ->
                    "${card.subtitleView.text} - ${card.titleView.text} [${card.chipView.text}]" +
                        if (card.container.visibility == android.view.View.VISIBLE) " (locked)" else ""
                } else "(ad row)"
                println("Row ${holder.bindingAdapterPosition}: $row")
            }
            val root = main.window.decorView
            // The bitmap takes the decor view's laid-out size; NATIVE graphics mode makes the draw
            // produce real pixels.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The path is relative, so the file lands in target under the working directory.
            val png = File("target/main-screen.png")
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${png.absolutePath}")
        } finally {
            server.stop()
        }
    }
}
