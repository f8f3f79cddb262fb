/*
 * Flags which of the four resource tabs are active, read from JSON.
 */
package com.quasavel.scarrydoorsmodmcpe.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so Gson leaves any missing flag false.
 */
@Keep
data class TabConfig(
    @SerializedName("isActiveMaps")
    val isActiveMaps: Boolean,
    @SerializedName("isActiveSkins")
    val isActiveSkins: Boolean,
    @SerializedName("isActiveAddOns")
    val isActiveAddOns: Boolean,
    @SerializedName("isActiveTextures")
    val isActiveTextures: Boolean,
) {
}
