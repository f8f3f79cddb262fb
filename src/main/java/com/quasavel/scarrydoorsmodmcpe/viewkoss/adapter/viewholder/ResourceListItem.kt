package com.quasavel.scarrydoorsmodmcpe.viewkoss.adapter.viewholder

import com.quasavel.scarrydoorsmodmcpe.model.RawResourceDto

sealed class ResourceListItem {
    data class Resource(
        val item: RawResourceDto,
        val showChip: Boolean = true
    ) : ResourceListItem()

    /**
     * Ad and Empty are singletons, so they compare by identity.
     */
    object Ad : ResourceListItem()
    object Empty : ResourceListItem()
}
