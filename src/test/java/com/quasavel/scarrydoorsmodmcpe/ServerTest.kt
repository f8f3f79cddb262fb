package com.quasavel.scarrydoorsmodmcpe

import android.os.Looper
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ads.StandInAds
import stubs.server.StandInServer

/** Runs each test in the app, which starts Koin, against the stand-in server on the port of base_url. */
@RunWith(RobolectricTestRunner::class)
abstract class ServerTest {
    lateinit var server: StandInServer

    @Before
    fun startServer() {
        val app = RuntimeEnvironment.getApplication()
        server = StandInServer(URL(app.getString(R.string.base_url)).port).start()
    }

    @After
    fun stopServer() {
        // Ad state is static, so it is cleared here, or the loads and fills of one test would
        // carry into the next.
        StandInAds.reset()
        // The app starts Koin again in each test, and Koin will not start a second time while one
        // is still running.
        stopKoin()
        server.stop()
    }

    /**
     * This resolves from the Koin that the app started, so it works only between app start and
     * stopKoin.
     */
    inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    /** Runs the main looper, frames included, until the condition holds; fails after twenty seconds. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out; requests: ${server.requests}" }
            // idleFor moves the looper's clock on by 20 ms and runs the posts and frames due by
            // then; the sleep gives other threads real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }
}
