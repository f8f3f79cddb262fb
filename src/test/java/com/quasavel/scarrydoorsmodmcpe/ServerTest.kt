package com.quasavel.scarrydoorsmodmcpe

import com.quasavel.scarrydoorsmodmcpe.injection.AdsConfigDefinition
import com.quasavel.scarrydoorsmodmcpe.injection.AdsManagerDefinition
import com.quasavel.scarrydoorsmodmcpe.injection.ApiClientDefinition
import com.quasavel.scarrydoorsmodmcpe.injection.ApiServiceDefinition
import com.quasavel.scarrydoorsmodmcpe.injection.AppDatabaseDefinition
import com.quasavel.scarrydoorsmodmcpe.injection.BannerAdsDefinition
import com.quasavel.scarrydoorsmodmcpe.injection.DataRepositoryDefinition
import com.quasavel.scarrydoorsmodmcpe.injection.HttpLoggingDefinition
import com.quasavel.scarrydoorsmodmcpe.injection.InterstitialAdsDefinition
import com.quasavel.scarrydoorsmodmcpe.injection.ItemDaoDefinition
import com.quasavel.scarrydoorsmodmcpe.injection.OkHttpClientDefinition
import com.quasavel.scarrydoorsmodmcpe.injection.OkHttpDefinition
import com.quasavel.scarrydoorsmodmcpe.injection.ResourceDaoDefinition
import com.quasavel.scarrydoorsmodmcpe.injection.ResourcePagePrefDefinition
import com.quasavel.scarrydoorsmodmcpe.injection.RetrofitDefinition
import com.quasavel.scarrydoorsmodmcpe.injection.RewardedAdsDefinition
import com.quasavel.scarrydoorsmodmcpe.injection.UtilDefinition
import java.net.URL
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.ads.StandInAds
import stubs.server.StandInServer

/** Runs each test against the stand-in server on the port of base_url, with the app's definitions in Koin. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
abstract class ServerTest {
    lateinit var server: StandInServer

    @Before
    fun startServer() {
        val app = RuntimeEnvironment.getApplication()
        server = StandInServer(URL(app.getString(R.string.base_url)).port).start()
        startKoin {
            androidContext(app)
            modules(module {
                single(definition = UtilDefinition)
                single(definition = ResourcePagePrefDefinition)
                single(definition = AppDatabaseDefinition)
                single(definition = ResourceDaoDefinition)
                single(definition = ItemDaoDefinition)
                single(definition = ApiClientDefinition)
                single(definition = DataRepositoryDefinition)
                single(definition = HttpLoggingDefinition)
                single(definition = OkHttpClientDefinition)
                single(definition = OkHttpDefinition)
                single(definition = RetrofitDefinition)
                single(definition = ApiServiceDefinition)
                single(definition = AdsConfigDefinition)
                single(definition = InterstitialAdsDefinition)
                single(definition = RewardedAdsDefinition)
                single(definition = BannerAdsDefinition)
                single(definition = AdsManagerDefinition)
            })
        }
    }

    @After
    fun stopServer() {
        StandInAds.reset()
        stopKoin()
        server.stop()
    }

    inline fun <reified T : Any> get(): T = GlobalContext.get().get()
}
