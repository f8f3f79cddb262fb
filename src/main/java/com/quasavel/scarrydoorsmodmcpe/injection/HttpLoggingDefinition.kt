/*
 * Provides a logging interceptor at BASIC level, which logs request and response lines only,
 * without headers or bodies.
 */
package com.quasavel.scarrydoorsmodmcpe.injection

import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val HttpLoggingDefinition: (Scope, ParametersHolder) -> HttpLoggingInterceptor = {
        scope, _ ->
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)
}
