package com.quasavel.scarrydoorsmodmcpe

import java.net.URL
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
        StandInAds.reset()
        stopKoin()
        server.stop()
    }

    inline fun <reified T : Any> get(): T = GlobalContext.get().get()
}
