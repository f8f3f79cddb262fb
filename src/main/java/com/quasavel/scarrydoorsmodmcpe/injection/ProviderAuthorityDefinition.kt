/*
 * Creates ProviderAuthority from the scope's Context; nothing else is passed in.
 */
package com.quasavel.scarrydoorsmodmcpe.injection

import com.quasavel.scarrydoorsmodmcpe.util.ProviderAuthority
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ProviderAuthorityDefinition: (Scope, ParametersHolder) -> ProviderAuthority = {
        scope, _ ->
        ProviderAuthority(
                context = scope.get(),
        )
}
