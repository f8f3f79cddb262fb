/*
 * Koin factory building ConfigPreferences from the context the Koin container supplies. Any passed
 * parameters are ignored.
 */
package com.quasavel.scarrydoorsmodmcpe.injection

import com.quasavel.scarrydoorsmodmcpe.util.ConfigPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val UtilDefinition: (Scope, ParametersHolder) -> ConfigPreferences = {
        scope, _ ->
        ConfigPreferences(
                context = scope.get(),
        )
}
