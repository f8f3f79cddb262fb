/*
 * Koin factory for AdManager. Each constructor argument is fetched by its declared type via
 * scope.get(), so each of those types needs one matching registered definition, and passed
 * parameters are ignored.
 */
package com.quasavel.scarrydoorsmodmcpe.injection

import com.quasavel.scarrydoorsmodmcpe.adskoss.AdManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AdsManagerDefinition: (Scope,ParametersHolder)-> AdManager = {
    scope,_->
    AdManager(
        application = scope.get(),
        context = scope.get(),
        appPreference = scope.get(),
        fanAds = scope.get(),
        unityAds = scope.get(),
        applovinMaxAds = scope.get(),
        ironSourceAds = scope.get(),
    )
}
