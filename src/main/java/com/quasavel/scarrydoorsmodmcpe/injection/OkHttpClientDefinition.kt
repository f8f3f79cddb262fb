/*
 * Provides an OkHttpClient.Builder, not a client, with the logging interceptor already added;
 * OkHttpDefinition builds the client from it.
 */
package com.quasavel.scarrydoorsmodmcpe.injection

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val OkHttpClientDefinition: (Scope, ParametersHolder) -> OkHttpClient.Builder = {
        scope, _ ->
        OkHttpClient.Builder().addInterceptor(scope.get<HttpLoggingInterceptor>())
}
