/*
 * Koin factory creating BannerAds from the container's context. The passed parameters are not
 * used.
 */
package com.quasavel.scarrydoorsmodmcpe.injection

import com.quasavel.scarrydoorsmodmcpe.adskoss.BannerAds
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val BannerAdsDefinition: (Scope, ParametersHolder) -> BannerAds = {
        scope, params ->
        BannerAds(
                context = scope.get(),
        )
}
