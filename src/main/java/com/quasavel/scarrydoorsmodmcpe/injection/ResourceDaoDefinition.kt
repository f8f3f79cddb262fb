/*
 * Gets the ResourceDao from the scope's AppDatabase, whose implementation builds it lazily and
 * then reuses it.
 */
package com.quasavel.scarrydoorsmodmcpe.injection

import com.quasavel.scarrydoorsmodmcpe.database.AppDatabase
import com.quasavel.scarrydoorsmodmcpe.database.ResourceDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ResourceDaoDefinition: (Scope, ParametersHolder) -> ResourceDao = {
        scope, _ ->
        scope.get<AppDatabase>().getResourceDao()
}
