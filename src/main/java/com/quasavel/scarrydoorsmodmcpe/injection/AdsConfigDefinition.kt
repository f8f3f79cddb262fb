/*
 * Koin factory building the AdConfigHolder, with its context resolved from the container by type.
 */
package com.quasavel.scarrydoorsmodmcpe.injection

import com.quasavel.scarrydoorsmodmcpe.adskoss.AdConfigHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AdsConfigDefinition: (Scope, ParametersHolder) -> AdConfigHolder = {
    scope, _ ->
    AdConfigHolder(
            context = scope.get(),
    )
}
