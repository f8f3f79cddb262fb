package com.quasavel.scarrydoorsmodmcpe.viewkoss.adapter.viewholder

import com.quasavel.scarrydoorsmodmcpe.model.RawResourceDto

sealed class ResourceListItem {
    data class ResourceModel(
        val dto: RawResourceDto,
        val isFromSearch: Boolean = false
    ) : ResourceListItem()

    /**
     * Loading and AdPlaceholder are singletons, so they compare by identity.
     */
    object Loading : ResourceListItem()
    object AdPlaceholder : ResourceListItem()
}
