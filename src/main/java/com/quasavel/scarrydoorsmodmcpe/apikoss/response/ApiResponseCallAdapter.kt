/*
 * Wraps the call returned by the next adapter so that enqueue and execute both hand back
 * Response.success holding an ApiResponse. Cancel, clone, request and timeout go straight to the
 * wrapped call.
 */
package com.quasavel.scarrydoorsmodmcpe.apikoss.response

import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

/**
 * Turns a Call of the body type into a Call that always succeeds with an ApiResponse, so a suspend
 * function of ApiService returns the error instead of throwing it.
 */
class ApiResponseCallAdapter<R>(
    private val bodyType: Type,
    private val delegate: CallAdapter<*, *>
) : CallAdapter<R, Call<ApiResponse<R>>> {

    /**
     * Reports the raw body type so the Gson converter parses R, not ApiResponse.
     */
    override fun responseType(): Type = bodyType

    @Suppress("UNCHECKED_CAST")
    override fun adapt(call: Call<R>): Call<ApiResponse<R>> =
        ApiResponseCall((delegate as CallAdapter<R, Call<R>>).adapt(call))

    private class ApiResponseCall<R>(private val proxy: Call<R>) : Call<ApiResponse<R>> {
        override fun enqueue(callback: Callback<ApiResponse<R>>) {
            proxy.enqueue(object : Callback<R> {
                override fun onResponse(call: Call<R>, response: Response<R>) {
                    // Error status codes also arrive here, and ApiResponse.create turns them into
                    // ErrorResponse.
                    callback.onResponse(this@ApiResponseCall, Response.success(ApiResponse.create(response)))
                }

                override fun onFailure(call: Call<R>, t: Throwable) {
                    // Network and parsing failures are also reported through onResponse, so this
                    // wrapper never calls the caller's onFailure.
                    callback.onResponse(this@ApiResponseCall, Response.success(ApiResponse.create(t)))
                }
            })
        }

        // Unlike enqueue, execute lets an exception thrown by proxy.execute propagate; only
        // answers are converted.
        override fun execute(): Response<ApiResponse<R>> = Response.success(ApiResponse.create(proxy.execute()))

        // The copy wraps a clone of the proxy, so it keeps the same conversion.
        override fun clone(): Call<ApiResponse<R>> = ApiResponseCall(proxy.clone())

        override fun isExecuted() = proxy.isExecuted

        override fun cancel() = proxy.cancel()

        override fun isCanceled() = proxy.isCanceled

        override fun request(): Request = proxy.request()

        override fun timeout(): Timeout = proxy.timeout()
    }
}
