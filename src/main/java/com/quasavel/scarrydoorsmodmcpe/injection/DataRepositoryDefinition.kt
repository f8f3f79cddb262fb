/*
 * Wires DataRepository with five dependencies, each looked up by type in the Koin scope. Every one
 * of them must be declared in some module, or resolution fails on first use.
 */
package com.quasavel.scarrydoorsmodmcpe.injection

import com.quasavel.scarrydoorsmodmcpe.repository.DataRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DataRepositoryDefinition: (Scope, ParametersHolder) -> DataRepository = {
        scope, _ ->
        DataRepository(
                resourceDao = scope.get(),
                api = scope.get(),
                adDao = scope.get(),
                appPreference = scope.get(),
                resourcePagePref = scope.get(),
        )
}
