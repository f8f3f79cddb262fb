/*
 * Builds the OkHttpClient from the scope's Builder, which already carries the logging interceptor.
 */
package com.quasavel.scarrydoorsmodmcpe.injection

import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val OkHttpDefinition: (Scope, ParametersHolder) -> OkHttpClient = {
        scope, _ ->
        scope.get<OkHttpClient.Builder>().build()
}
