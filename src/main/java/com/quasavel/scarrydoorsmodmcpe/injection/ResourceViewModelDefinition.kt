/*
 * Builds ResourceViewModel from five dependencies, each resolved by type from the Koin scope.
 * apiConfig, downloader and fileUtils must also be declared in a module, or creation fails.
 */
package com.quasavel.scarrydoorsmodmcpe.injection

import com.quasavel.scarrydoorsmodmcpe.viewmodel.ResourceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ResourceViewModelDefinition: (Scope, ParametersHolder) -> ResourceViewModel = {
        scope, _ ->
        ResourceViewModel(
                appPreference = scope.get(),
                apiConfig = scope.get(),
                downloader = scope.get(),
                dataRepository = scope.get(),
                fileUtils = scope.get(),
        )
}
