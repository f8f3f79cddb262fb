package com.quasavel.scarrydoorsmodmcpe.apikoss.response

import com.google.gson.annotations.SerializedName

/**
 * Every answer of the server wraps its payload in "data".
 */
data class DataResponse<T>(
    @SerializedName("data")
    val data: T
)
