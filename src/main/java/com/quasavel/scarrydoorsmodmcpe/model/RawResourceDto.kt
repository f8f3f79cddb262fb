/*
 * Mirrors one downloadable resource entry from JSON, with image and file lists, timestamps kept as
 * raw strings and a category string; missing keys fall back to the defaults shown.
 */
package com.quasavel.scarrydoorsmodmcpe.model

import com.google.gson.annotations.SerializedName

data class RawResourceDto(
    @SerializedName("images")
    val images: List<String> = emptyList(),
    @SerializedName("updated_at")
    val updatedAt: String = "",
    @SerializedName("user_id")
    val userId: Int = 0,
    @SerializedName("rewarded")
    val rewarded: Boolean = false,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("files")
    val files: List<String> = emptyList(),
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("category")
    val category: String = "",
    @SerializedName("version")
    val version: String = "",
    @SerializedName("desc")
    val desc: String = "",
    val downloaded: Boolean = false,
    val unlocked: Boolean = false
) {
}
