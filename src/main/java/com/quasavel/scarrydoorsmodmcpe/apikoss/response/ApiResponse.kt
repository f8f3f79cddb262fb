/*
 * Sorts a Retrofit outcome into one of three kinds: create(Throwable) handles failures with no
 * answer, and create(Response) splits answers into a body, empty or error.
 */
package com.quasavel.scarrydoorsmodmcpe.apikoss.response

import retrofit2.Response

/**
 * What every call of ApiService answers: a body, an empty answer or an error, never a thrown
 * exception.
 */
sealed class ApiResponse<T> {
    companion object {
        fun <T> create(error: Throwable): ErrorResponse<T> = ErrorResponse(error.message ?: "unknown error")

        fun <T> create(response: Response<T>): ApiResponse<T> {
            if (response.isSuccessful) {
                val body = response.body()
                // A success with no body, or any 204, becomes EmptyResponse; a body keeps the link
                // header beside it.
                return if (body == null || response.code() == 204) {
                    EmptyResponse()
                } else {
                    ApiSuccessResponse(body, response.headers()["link"])
                }
            }
            val message = response.errorBody()?.string()
            // The error body text wins, and an empty or absent one falls back to the HTTP status
            // message.
            return ErrorResponse(if (message.isNullOrEmpty()) response.message() else message)
        }
    }
}

class EmptyResponse<T> : ApiResponse<T>()

data class ErrorResponse<T>(val message: String) : ApiResponse<T>()
