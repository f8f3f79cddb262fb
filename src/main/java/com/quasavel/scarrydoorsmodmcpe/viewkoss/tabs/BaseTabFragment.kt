/*
 * Shows a paged, swipe-to-refresh list of resources in a tab. An item tap goes either through a
 * rewarded-unlock dialog or through an interstitial ad. Subclasses only supply a resource type.
 * The view model is scoped to the host activity, so tabs in one activity share it. onCreateView
 * builds the binding by hand and must run before onViewCreated, which reads it.
 */
package com.quasavel.scarrydoorsmodmcpe.viewkoss.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.quasavel.scarrydoorsmodmcpe.R
import com.quasavel.scarrydoorsmodmcpe.adskoss.AdManager
import com.quasavel.scarrydoorsmodmcpe.databinding.FragmentItemTabBinding
import com.quasavel.scarrydoorsmodmcpe.model.RawResourceDto
import com.quasavel.scarrydoorsmodmcpe.model.ResourceType
import com.quasavel.scarrydoorsmodmcpe.model.toResource
import com.quasavel.scarrydoorsmodmcpe.util.showShortToast
import com.quasavel.scarrydoorsmodmcpe.viewkoss.adapter.ResourceListAdapter
import com.quasavel.scarrydoorsmodmcpe.viewmodel.ResourceViewModel
import com.quasavel.scarrydoorsmodmcpe.viewmodel.ResourceViewModel.ViewEvent
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

abstract class BaseTabFragment : Fragment() {

    abstract val resourceType: ResourceType

    private lateinit var binding: FragmentItemTabBinding

    /**
     * Created on first access with the activity as owner. requireActivity throws if the fragment
     * is not attached, so touch this only after attachment.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ResourceViewModel>(owner = { ViewModelOwner.from(requireActivity(), requireActivity()) })
    }
    private val adsManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<AdManager>()
    }

    /**
     * Built lazily because it needs the activity and the view model. A tap logs the click and
     * caches the tapped item. If the item is rewarded and still locked, it asks for a rewarded
     * unlock; otherwise it shows an interstitial.
     */
    val adapter by lazy { ResourceListAdapter(requireActivity(), adsManager, viewModel.apiConfig, onItemClickCallback = { dto: RawResourceDto ->
        viewModel.logItemClick()
        viewModel.postEvent(ViewEvent.CacheResourceEvent(dto.toResource()))
        if (dto.rewarded && !dto.unlocked) {
            AlertDialog.Builder(requireContext())
                .setCancelable(true)
                .setTitle(String.format(getString(R.string.item_is_locked), dto.name))
                .setMessage(getString(R.string.please_watch))
                .setPositiveButton(getString(R.string.watch)) { _, _ ->
                    viewModel.postEvent(ViewEvent.UnlockCachedItemEvent(
                        activity = requireActivity(),
                        onResult = ::showResult
                    ))
                }
                .create()
                .show()
        } else {
            adsManager.showInterstitialAd(requireActivity(), childFragmentManager) {
                // Only a false result clears the cached item; on true it stays cached.
                if (!it) viewModel.postEvent(ViewEvent.ClearCacheEvent)
            }
        }
    }) }

    /**
     * Called back by the unlock event. On success the cached item is marked unlocked and the list
     * reloads, so its row shows the new state. If both flags are false, nothing is shown.
     */
    private fun showResult(unlock: Boolean, noNetwork: Boolean) {
        if (unlock) {
            requireContext().showShortToast(getString(R.string.unlocked))
            viewModel.setCachedItemUnlocked()
            adapter.refresh()
        } else if (noNetwork) {
            requireContext().showShortToast(getString(R.string.something_happened))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ad networks are set up from the repository's ad data inside the fragment's lifecycle
        // scope.
        lifecycleScope.launchWhenCreated {
            adsManager.initAdNetworks(viewModel.dataRepository.getAds())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root: View = layoutInflater.inflate(R.layout.fragment_item_tab, null, false)
        // Looks up the child views in order; the first one missing is reported
        var missingId = R.id.pb_append
        val pbAppend = ViewBindings.findChildViewById<ProgressBar>(root, R.id.pb_append)
        if (pbAppend != null) {
            missingId = R.id.rv_item
            val rvItem = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rv_item)
            if (rvItem != null) {
                missingId = R.id.swr_item
                val swrItem = ViewBindings.findChildViewById<SwipeRefreshLayout>(root, R.id.swr_item)
                if (swrItem != null) {
                    // The cast throws ClassCastException if the layout root is not a LinearLayout.
                    val layout = root as LinearLayout
                    binding = FragmentItemTabBinding(layout, pbAppend, rvItem, swrItem)
                    return layout
                }
            }
        }
        // Example: if pb_append is found but rv_item is not, missingId already holds rv_item, so
        // the message names that view.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onResume() {
        super.onResume()
        // Runs again on every resume, in addition to the run from onViewCreated.
        lifecycleScope.launchWhenCreated {
            InitRecyclerViewContinuation(this@BaseTabFragment)()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding is lateinit and set only in onCreateView, so this throws if the view was not
        // built there.
        adapter.setupRecyclerView(binding.rvItem)
        binding.swrItem.setOnRefreshListener { adapter.refresh() }
        lifecycleScope.launchWhenCreated {
            InitRecyclerViewContinuation(this@BaseTabFragment)()
        }
        lifecycleScope.launchWhenCreated {
            // collectLatest drops stale handling when a newer state arrives. The swipe spinner
            // follows refresh loading and the bottom bar follows append loading.
            adapter.loadStateFlow.collectLatest { state ->
                binding.swrItem.run { isRefreshing = state.refresh is LoadState.Loading }
                binding.pbAppend.run { isVisible = state.append is LoadState.Loading }
            }
        }
        // Observed with the view as lifecycle owner, so a recreated view replaces its observer.
        viewModel.downloadStateLive.observe(viewLifecycleOwner, NavigationObserver(this))
    }
}
