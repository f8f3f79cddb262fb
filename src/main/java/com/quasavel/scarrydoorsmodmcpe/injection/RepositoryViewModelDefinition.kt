/*
 * Builds RepositoryViewModel from DataRepository and appPreference, both looked up by type in the
 * Koin scope when the view model is requested.
 */
package com.quasavel.scarrydoorsmodmcpe.injection

import com.quasavel.scarrydoorsmodmcpe.viewmodel.RepositoryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val RepositoryViewModelDefinition: (Scope, ParametersHolder) -> RepositoryViewModel = {
        scope, _ ->
        RepositoryViewModel(
                dataRepository = scope.get(),
                appPreference = scope.get(),
        )
}
