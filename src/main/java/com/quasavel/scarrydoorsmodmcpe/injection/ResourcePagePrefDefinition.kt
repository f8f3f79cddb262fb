/*
 * Creates ResourcePagePref from the scope's Context; DataRepositoryDefinition resolves this as its
 * resourcePagePref.
 */
package com.quasavel.scarrydoorsmodmcpe.injection

import com.quasavel.scarrydoorsmodmcpe.repository.ResourcePagePref
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ResourcePagePrefDefinition: (Scope, ParametersHolder) -> ResourcePagePref = {
        scope, _ ->
        ResourcePagePref(
                context = scope.get(),
        )
}
