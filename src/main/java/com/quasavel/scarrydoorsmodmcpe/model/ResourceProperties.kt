/*
 * Immutable value holding a resource's id, category, and reward, download and unlock flags; every
 * field has a default.
 */
package com.quasavel.scarrydoorsmodmcpe.model

data class ResourceProperties(
    val resourceId: Int = 0,
    val category: String = "",
    val rewarded: Boolean = false,
    val downloaded: Boolean = false,
    val unlocked: Boolean = false
)
