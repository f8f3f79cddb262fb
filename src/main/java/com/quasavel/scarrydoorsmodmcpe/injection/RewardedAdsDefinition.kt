package com.quasavel.scarrydoorsmodmcpe.injection

import com.quasavel.scarrydoorsmodmcpe.adskoss.IronSourceAdProvider
import org.koin.core.parameter.a_2
import org.koin.core.scope.Scope

/**
 * The params argument is received but never passed to the provider.
 */
val RewardedAdsDefinition: (Scope, a_2) -> IronSourceAdProvider = {
        scope, params ->
    IronSourceAdProvider(
            context = scope.get(),
    )
}
