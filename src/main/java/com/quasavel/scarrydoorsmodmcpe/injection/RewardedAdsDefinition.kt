/*
 * Koin factory yielding an IronSourceAdProvider from the container's context. It is resolved by
 * that concrete type, and params goes unused.
 */
package com.quasavel.scarrydoorsmodmcpe.injection

import com.quasavel.scarrydoorsmodmcpe.adskoss.IronSourceAdProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val RewardedAdsDefinition: (Scope, ParametersHolder) -> IronSourceAdProvider = {
        scope, params ->
    IronSourceAdProvider(
            context = scope.get(),
    )
}
