/*
 * Shows a full-screen splash while a coroutine asks the data repository whether the app may
 * proceed. If it may, the coroutine starts the ad networks with the repository's ad config and
 * refreshes data. It then shows an AppLovin ad on the main thread, passing the check result along.
 * The ad's callback opens MainActivity and closes the splash.
 */
package com.quasavel.scarrydoorsmodmcpe.viewkoss

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.quasavel.scarrydoorsmodmcpe.adskoss.AdManager
import com.quasavel.scarrydoorsmodmcpe.databinding.ActivitySplashScreenBinding
import com.quasavel.scarrydoorsmodmcpe.viewmodel.RepositoryViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivitykoss : AppCompatActivity() {

    val viewModel: RepositoryViewModel by viewModel()
    val adManagerLazy = inject<AdManager>()
    val adManager: AdManager by adManagerLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // appCheck, getAds and refresh run in this order once the activity is created.
        lifecycleScope.launchWhenCreated {
            val navigate = viewModel.dataRepository.appCheck()
            // Ad setup and refresh happen only on a true check, but the ad call and the navigation
            // run either way, with navigate passed in.
            if (navigate) {
                adManager.initAdNetworks(viewModel.dataRepository.getAds())
                viewModel.dataRepository.refresh()
            }
            runOnUiThread {
                adManager.displayAppLovinAd(
                    object : Function1<Boolean, Unit> {
                        // The Boolean is ignored. finish() removes the splash, so back from
                        // MainActivity does not return here.
                        override fun invoke(p1: Boolean) {
                            startActivity(Intent(this@SplashActivitykoss, MainActivity::class.java))
                            finish()
                        }
                    }, navigate, this@SplashActivitykoss
                )
            }
        }
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    /** Leaves the splash for the main screen, whether or not the app-open ad showed. */
    fun NavigateToMain(adShown: Boolean) {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
