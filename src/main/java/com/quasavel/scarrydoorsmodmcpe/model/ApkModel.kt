/*
 * Maps one JSON app entry: numeric id, name and app_id string, defaulting when absent.
 */
package com.quasavel.scarrydoorsmodmcpe.model

import com.google.gson.annotations.SerializedName

data class ApkModel(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("name")
    val name: String = "",

    @SerializedName("app_id")
    val appId: String = ""
) {
}
