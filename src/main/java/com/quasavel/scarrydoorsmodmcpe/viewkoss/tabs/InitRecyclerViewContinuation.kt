/*
 * Builds a paged, remote-mediated stream of resources for the fragment's tab type, wraps each
 * resource as a list item, inserts ad slots, and hands each generation to the fragment's adapter.
 * It suspends until its coroutine is cancelled, because the pager flow never completes.
 */
package com.quasavel.scarrydoorsmodmcpe.viewkoss.tabs

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.insertSeparators
import androidx.paging.map
import com.quasavel.scarrydoorsmodmcpe.model.ResourceType
import com.quasavel.scarrydoorsmodmcpe.repository.ResourceRemoteMediator
import com.quasavel.scarrydoorsmodmcpe.viewkoss.adapter.viewholder.ResourceListItem
import com.quasavel.scarrydoorsmodmcpe.viewmodel.ResourceViewModel
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest

@OptIn(ExperimentalPagingApi::class)
class InitRecyclerViewContinuation(
    private val fragment: BaseTabFragment
) {
    suspend operator fun invoke() {

        val viewModel: ResourceViewModel = fragment.viewModel
        val resourceType: ResourceType = fragment.resourceType

        // The mediator gets the type name lowercased in the default locale, so AddOns becomes
        // addons.
        Pager(
            config = viewModel.pager,
            remoteMediator = ResourceRemoteMediator(
                viewModel.dataRepository.resourceDao,
                viewModel.dataRepository.api,
                viewModel.dataRepository.resourcePagePref,
                resourceType.name.lowercase(Locale.getDefault())
            ),
            pagingSourceFactory = {
                viewModel.dataRepository.getPagedResources(resourceType)
            }
        ).flow
            .collectLatest { pagingData ->
                var separatorCount = 0
                // The counter is shared by every call of the separator lambda for this PagingData
                // and restarts with the next one; calls 4, 8, 12 yield an Ad, all others no
                // separator.
                val mapped = pagingData
                    .map { ResourceListItem.Resource(it) }
                    // Every fourth separator slot becomes an Ad
                    .insertSeparators<ResourceListItem.Resource, ResourceListItem> { _, _ ->
                        if (++separatorCount % 4 == 0) ResourceListItem.Ad else null
                    }
                // collectLatest cancels this suspended submit when a newer PagingData arrives.
                fragment.adapter.submitData(mapped)
            }
    }
}
