package com.quasavel.scarrydoorsmodmcpe.apikoss.response

import com.google.gson.annotations.SerializedName
import com.quasavel.scarrydoorsmodmcpe.model.Resource

/**
 * One page of a category; an empty data list is past the last page.
 */
data class PageResponse(
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("data")
    val data: List<Resource>
)
