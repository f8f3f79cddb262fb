package com.quasavel.scarrydoorsmodmcpe.viewkoss

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

/**
 * Keeps the search screen's pull-to-refresh spinner in step with the adapter's paging load state.
 */
class SearchLoadStateCoroutine(private val activity: SearchActivitykoss) {
    suspend fun observeLoadStates() {
        val loadStates = activity.adapter.loadStateFlow
        val refreshHandler = SearchRefreshCoroutine(activity)
        // collect suspends until the calling coroutine is cancelled.
        loadStates.collect(refreshHandler::emit)
    }

    class SearchRefreshCoroutine(private val activity: SearchActivitykoss) {
        suspend fun emit(loadState: CombinedLoadStates) {
            val binding = activity.binding
            // Only the refresh state counts, so append or prepend loads never show the spinner.
            binding.swrItem.isRefreshing = loadState.refresh is LoadState.Loading
        }
    }
}
