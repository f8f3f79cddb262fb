package com.quasavel.scarrydoorsmodmcpe.injection

import com.quasavel.scarrydoorsmodmcpe.adskoss.AdManager
import org.koin.core.parameter.a_2
import org.koin.core.scope.Scope

/**
 * Every dependency is resolved by type, so each needs its own single binding, and BannerAds and
 * both ad providers come from ADS_MODULE.
 */
val AdsManagerDefinition: (Scope,a_2)-> AdManager = {
    scope,_->
    AdManager(
        application = scope.get(),
        context = scope.get(),
        configPreferences = scope.get(),
        bannerAds = scope.get(),
        adConfigHolder = scope.get(),
        interstitialAdProvider = scope.get(),
        rewardedAdProvider = scope.get(),
    )
}
