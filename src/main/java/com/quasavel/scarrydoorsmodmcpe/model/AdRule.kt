/*
 * Carries ad pacing limits and per-format fallback networks read from JSON; @Keep shields the
 * class from shrinking, and each default applies when a key is absent.
 */
package com.quasavel.scarrydoorsmodmcpe.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdRule(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("interval")
    val interval: Int = 10,

    @SerializedName("max_click")
    val maxClick: Int = 10,

    @SerializedName("interstitial_backup")
    val interstitialBackup: String = "Fan",

    @SerializedName("banner_backup")
    val bannerBackup: String = "Fan",

    @SerializedName("native_backup")
    val nativeBackup: String = "Fan",

    @SerializedName("reward_backup")
    val rewardBackup: String = "MoPub"
) {
}
