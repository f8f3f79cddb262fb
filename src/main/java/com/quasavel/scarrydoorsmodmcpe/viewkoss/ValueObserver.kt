/*
 * One LiveData observer serves two screens, switched by kind. Kind 0 sets a detail screen's title
 * and pager images from a Resource. Other kinds turn a search result list into list items, launch
 * SearchPagingCoroutine to load them, and end the swipe spinner.
 */
package com.quasavel.scarrydoorsmodmcpe.viewkoss

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.quasavel.scarrydoorsmodmcpe.model.RawResourceDto
import com.quasavel.scarrydoorsmodmcpe.model.Resource
import com.quasavel.scarrydoorsmodmcpe.viewkoss.adapter.viewholder.ResourceListItem
import kotlinx.coroutines.launch

class ValueObserver(
    private val activity: AppCompatActivity,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(p1: Any?) {
        when (kind) {
            0 -> {
                val act = activity as DetailActivitykoss
                val it = p1 as Resource
                act.title = it.name
                val pagerAdapter = act.pagerAdapter
                pagerAdapter.updateImages(it.images)
            }
            else -> {
                val act = activity as SearchActivitykoss
                val it = p1 as List<RawResourceDto>
                val items = it.map { item -> ResourceListItem.Resource(item) }
                    .toMutableList<ResourceListItem>().apply {
                        // A result of zero DTOs becomes a single Empty item, so the list is never
                        // handed an empty list.
                        if (isEmpty()) add(ResourceListItem.Empty)
                    }
                act.lifecycleScope.launch {
                    SearchPagingCoroutine(act, items).loadItems()
                }
                // Ends the spinner turned on by performSearch or pull-to-refresh.
                act.binding.swrItem.isRefreshing = false
            }
        }
    }
}
