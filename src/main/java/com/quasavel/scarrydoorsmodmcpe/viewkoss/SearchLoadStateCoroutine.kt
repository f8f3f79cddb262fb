package com.quasavel.scarrydoorsmodmcpe.viewkoss

import androidx.activity.t
import androidx.paging.i_2
import androidx.paging.x

class SearchLoadStateCoroutine(private val activity: SearchActivitykoss) {
    suspend fun observeLoadStates() {
        val loadStates = activity.adapter.loadStateFlow
        val refreshHandler = SearchRefreshCoroutine(activity)
        t.k(loadStates, refreshHandler::emit)
    }

    class SearchRefreshCoroutine(private val activity: SearchActivitykoss) {
        suspend fun emit(loadState: i_2) {
            val binding = activity.binding
            // The refresh spinner shows only while the refresh state is loading.
            binding.swrItem.isRefreshing = loadState.a is x.b_2
        }
    }
}
