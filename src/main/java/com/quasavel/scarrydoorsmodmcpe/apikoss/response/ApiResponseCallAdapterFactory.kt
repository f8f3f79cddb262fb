/*
 * Lets Retrofit service methods return Call<ApiResponse<T>>: it matches that shape, obtains
 * Retrofit's adapter for plain Call<T> and wraps it, with the body type, in
 * ApiResponseCallAdapter.
 */
package com.quasavel.scarrydoorsmodmcpe.apikoss.response

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class ApiResponseCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Skips the Call<T> type built below, so the delegate lookup resolves through other
        // registered factories instead of recursing here.
        if (returnType is ParameterizedTypeImpl) return null
        val callType = (returnType as? ParameterizedType)?.takeIf { it.rawType == Call::class.java } ?: return null
        val apiResponseType = (callType.actualTypeArguments.firstOrNull() as? ParameterizedType)
            ?.takeIf { it.rawType == ApiResponse::class.java } ?: return null
        val bodyType = apiResponseType.actualTypeArguments.firstOrNull() ?: return null
        val delegate = retrofit.callAdapter(ParameterizedTypeImpl(Call::class.java, arrayOf(bodyType)), annotations)
        return ApiResponseCallAdapter<Any>(bodyType, delegate)
    }
}
