package com.quasavel.scarrydoorsmodmcpe.viewkoss

import androidx.paging.PagingData
import com.quasavel.scarrydoorsmodmcpe.viewkoss.adapter.viewholder.ResourceListItem

class SearchPagingCoroutine(
    private val activity: SearchActivitykoss,
    private val items: List<ResourceListItem>
) {
    // Wraps the items in a single refreshed page and submits it to the adapter
    suspend fun loadItems() {
        val adapter = activity.adapter
        // A single page with both ends reached, so paging never asks for more data.
        val pagingData = PagingData.from(items)
        adapter.submitData(pagingData)
    }
}
