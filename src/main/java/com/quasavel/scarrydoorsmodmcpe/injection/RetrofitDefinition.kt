/*
 * Builds Retrofit on ApiClient's base URL, which Retrofit requires to end with a slash so relative
 * paths like api/ads resolve. It adds the scope's OkHttpClient, Gson parsing and the ApiResponse
 * call adapter factory.
 */
package com.quasavel.scarrydoorsmodmcpe.injection

import com.quasavel.scarrydoorsmodmcpe.apikoss.ApiClient
import com.quasavel.scarrydoorsmodmcpe.apikoss.response.ApiResponseCallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val RetrofitDefinition: (Scope, ParametersHolder) -> Retrofit = {
        scope, _ ->
        Retrofit.Builder()
                .baseUrl(scope.get<ApiClient>().baseUrl)
                .client(scope.get())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(ApiResponseCallAdapterFactory())
                .build()
}
