package com.quasavel.scarrydoorsmodmcpe.injection

import com.quasavel.scarrydoorsmodmcpe.util.ConfigPreferences
import org.koin.core.parameter.a_2
import org.koin.core.scope.Scope

/**
 * The preferences take only a Context from the scope; the parameters go unused.
 */
val UtilDefinition: (Scope, a_2) -> ConfigPreferences = {
        scope, _ ->
        ConfigPreferences(
                context = scope.get(),
        )
}
