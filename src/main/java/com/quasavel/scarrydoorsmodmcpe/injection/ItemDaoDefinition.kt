/*
 * Takes the ItemDao from the AppDatabase in the scope; AppDatabase_Impl hands out one lazily built
 * instance per database.
 */
package com.quasavel.scarrydoorsmodmcpe.injection

import com.quasavel.scarrydoorsmodmcpe.database.AppDatabase
import com.quasavel.scarrydoorsmodmcpe.database.ItemDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ItemDaoDefinition: (Scope, ParametersHolder) -> ItemDao = {
        scope, _ ->
        scope.get<AppDatabase>().getItemDao()
}
