/*
 * Holds one ad configuration that Gson fills from JSON, mapping each key through @SerializedName
 * onto mutable fields.
 */
package com.quasavel.scarrydoorsmodmcpe.model

import com.google.gson.annotations.SerializedName

data class AdModel(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("app_open")
    var appOpen: String? = "",

    @SerializedName("banner")
    var banner: String? = "",

    @SerializedName("native")
    var nativeAd: String? = "",

    @SerializedName("interstitial")
    var interstitial: String? = "",

    @SerializedName("rewarded")
    var rewarded: String? = "",

    @SerializedName("name")
    var name: String = "AdMob"

) {
}
