package com.quasavel.scarrydoorsmodmcpe

import android.app.Application
import com.quasavel.scarrydoorsmodmcpe.injection.AppModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The application: starts Koin with every module of AppModules; AdManager binds the app-open ad
 * to it.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            // Registers this Application as the Context that scope.get() resolves to in the
            // definitions.
            androidContext(this@App)
            modules(
                AppModules.UTIL_MODULE,
                AppModules.ADS_MODULE,
                AppModules.VIEW_MODEL_MODULE,
                AppModules.DATA_MODULE,
                AppModules.NETWORK_MODULE,
            )
        }
    }
}
