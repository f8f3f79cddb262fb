/*
 * Creates DownloadCacheLocation from the scope's Context, which comes from androidContext in App,
 * so it needs no other setup.
 */
package com.quasavel.scarrydoorsmodmcpe.injection

import com.quasavel.scarrydoorsmodmcpe.util.download.DownloadCacheLocation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DownloadCacheLocationDefinition: (Scope, ParametersHolder) -> DownloadCacheLocation = {
        scope, _ ->
        DownloadCacheLocation(
                context = scope.get(),
        )
}
