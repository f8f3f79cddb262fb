/*
 * Koin factory yielding an ApplovinMaxAdProvider from the container's context, which is resolved
 * by that concrete type.
 */
package com.quasavel.scarrydoorsmodmcpe.injection

import com.quasavel.scarrydoorsmodmcpe.adskoss.ApplovinMaxAdProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val InterstitialAdsDefinition:(Scope,ParametersHolder)-> ApplovinMaxAdProvider = {
    scope,_->
    ApplovinMaxAdProvider(
        context = scope.get()
    )
}
