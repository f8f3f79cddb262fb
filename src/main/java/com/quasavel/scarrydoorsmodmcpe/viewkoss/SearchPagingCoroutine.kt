package com.quasavel.scarrydoorsmodmcpe.viewkoss

import androidx.paging.c1
import androidx.paging.c2
import androidx.paging.g0
import androidx.paging.l_2
import androidx.paging.x
import androidx.paging.y
import com.google.android.material.shape.e_2
import com.quasavel.scarrydoorsmodmcpe.viewkoss.adapter.viewholder.ResourceListItem

class SearchPagingCoroutine(
    private val activity: SearchActivitykoss,
    private val items: List<ResourceListItem>
) {
    // Wraps the items in a single refreshed page and submits it to the adapter
    suspend fun loadItems() {
        val adapter = activity.adapter
        val edgeLoadState = x.c_2.b
        // A single page with both prepend and append marked at the end, so paging never asks for
        // more data.
        val refreshEvent = g0.b_2.g.c(
            e_2.l0(c2(0, items)), 0, 0, y(
                x.c_2.c, edgeLoadState, edgeLoadState
            ), null
        )
        val pageEvents = l_2(refreshEvent)
        val pagingData = c1(pageEvents, c1.d)
        adapter.submitData(pagingData)
    }
}
