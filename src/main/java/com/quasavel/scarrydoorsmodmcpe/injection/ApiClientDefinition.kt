/*
 * Koin definition for ApiClient that takes its Context from the scope, which App supplies through
 * androidContext.
 */
package com.quasavel.scarrydoorsmodmcpe.injection

import com.quasavel.scarrydoorsmodmcpe.apikoss.ApiClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ApiClientDefinition: (Scope, ParametersHolder) -> ApiClient = {
        scope, _ ->
        ApiClient(
                context = scope.get(),
        )
}
