package com.quasavel.scarrydoorsmodmcpe.injection

import com.quasavel.scarrydoorsmodmcpe.adskoss.AdConfigHolder
import org.koin.core.parameter.a_2
import org.koin.core.scope.Scope

/**
 * Builds the holder from the Context found in the scope; the parameters are ignored.
 */
val AdsConfigDefinition: (Scope, a_2) -> AdConfigHolder = {
    scope, _ ->
    AdConfigHolder(
            context = scope.get(),
    )
}
