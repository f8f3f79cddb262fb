/*
 * Builds the Room database in the file app_database from the scope's Context, with no migrations
 * added; Room instantiates AppDatabase_Impl for it.
 */
package com.quasavel.scarrydoorsmodmcpe.injection

import androidx.room.Room
import com.quasavel.scarrydoorsmodmcpe.database.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AppDatabaseDefinition: (Scope, ParametersHolder) -> AppDatabase = {
        scope, _ ->
        Room.databaseBuilder(scope.get(), AppDatabase::class.java, "app_database").build()
}
