/*
 * Describes a resource entry read from JSON with the same keys as RawResourceDto plus deleted_at
 * and apk_id, but without the downloaded and unlocked flags.
 */
package com.quasavel.scarrydoorsmodmcpe.model

import com.google.gson.annotations.SerializedName
import com.quasavel.scarrydoorsmodmcpe.viewkoss.adapter.viewholder.BaseViewHolder

/**
 * Extends BaseViewHolder; deletedAt is the only nullable field and is null by default, and apkId
 * defaults to 0, like id.
 */
data class Resource(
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
    @SerializedName("deleted_at")
    val deletedAt: String? = null,
    @SerializedName("apk_id")
    val apkId: Int = 0
) : BaseViewHolder() {
}
