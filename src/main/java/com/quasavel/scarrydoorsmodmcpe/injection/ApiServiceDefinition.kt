/*
 * Creates the ApiService implementation from the Retrofit in the scope, so its base URL and call
 * adapter come from RetrofitDefinition.
 */
package com.quasavel.scarrydoorsmodmcpe.injection

import com.quasavel.scarrydoorsmodmcpe.apikoss.ApiService
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ApiServiceDefinition: (Scope, ParametersHolder) -> ApiService = {
        scope, _ ->
        scope.get<Retrofit>().create(ApiService::class.java)
}
