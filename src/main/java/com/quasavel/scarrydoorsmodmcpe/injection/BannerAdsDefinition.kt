package com.quasavel.scarrydoorsmodmcpe.injection

import com.quasavel.scarrydoorsmodmcpe.adskoss.BannerAds
import org.koin.core.parameter.a_2
import org.koin.core.scope.Scope

/**
 * The params argument is received but never passed to the banner ads.
 */
val BannerAdsDefinition: (Scope, a_2) -> BannerAds = {
        scope, params ->
        BannerAds(
                context = scope.get(),
        )
}
