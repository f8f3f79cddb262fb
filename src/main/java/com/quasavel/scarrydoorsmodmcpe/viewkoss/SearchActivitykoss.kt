/*
 * Runs a search screen: typed text is submitted to the shared ResourceViewModel, and the results
 * appear in a swipe-refreshable list. performSearch or a pull-down turns the refresh spinner on.
 * Results from resourceListLive reach ValueObserver with kind 1, which builds the list items and
 * turns the spinner off. The adapter's load states scroll the list back to the top after each
 * refresh settles. Download state goes to SearchNavigationObserver.
 */
package com.quasavel.scarrydoorsmodmcpe.viewkoss

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.quasavel.scarrydoorsmodmcpe.adskoss.AdManager
import com.quasavel.scarrydoorsmodmcpe.databinding.SearchListBaseBinding
import com.quasavel.scarrydoorsmodmcpe.model.RawResourceDto
import com.quasavel.scarrydoorsmodmcpe.viewkoss.adapter.ResourceListAdapter
import com.quasavel.scarrydoorsmodmcpe.viewkoss.adapter.viewholder.ResourceListItem
import com.quasavel.scarrydoorsmodmcpe.viewmodel.ResourceViewModel
import com.quasavel.scarrydoorsmodmcpe.viewmodel.ResourceViewModel.ViewEvent
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class SearchActivitykoss : AppCompatActivity() {

    val viewModel: ResourceViewModel by inject()
    lateinit var binding: SearchListBaseBinding
    /**
     * The Koin Lazy is kept as its own field, and adManager delegates to it, so the AdManager is
     * resolved only on first access.
     */
    val adManagerLazy = inject<AdManager>()
    val adManager: AdManager by adManagerLazy
    /**
     * Built on first use, which is setupRecyclerView in onCreate. By then binding exists, and
     * adManager and apiConfig are resolved.
     */
    val adapter: ResourceListAdapter by lazy {
        ResourceListAdapter(
            this,
            adManager,
            viewModel.apiConfig,
            SearchItemClickLambda(this))
    }

    /**
     * Blank text, or the same text as the current viewModel.searchQuery, returns early, so
     * resubmitting a term starts no reload and no spinner. When nothing has focus, a fresh View
     * supplies the window token for hiding the keyboard.
     */
    fun performSearch() {
        val search = binding.etSearch.text.toString().takeIf { it.isNotBlank() } ?: return
        if (search == viewModel.searchQuery) return
        viewModel.postEvent(ViewEvent.SubmitSearchQuery(search))
        binding.swrItem.isRefreshing = true
        val inputManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(
            (currentFocus ?: View(this)).windowToken,
            0
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchListBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.searchToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        lifecycleScope.launchWhenCreated {
        }
        adapter.setupRecyclerView(binding.rvItem)
        // Reloads the current query and keeps the spinner on until ValueObserver clears it.
        binding.swrItem.setOnRefreshListener {
            viewModel.refresh()
            binding.swrItem.isRefreshing = true
        }
        // Kind 1 selects the search branch of ValueObserver.
        viewModel.resourceListLive.observe(this, ValueObserver(this, 1))
        // Emissions whose refresh state equals the previous one are dropped, so appends or
        // repeated states cause no jump. For example, Loading then NotLoading then an equal
        // NotLoading scrolls only once.
        lifecycleScope.launchWhenCreated {
            adapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collect { binding.rvItem.scrollToPosition(0) }
        }
        binding.btnSearch.setOnClickListener {
            performSearch()
        }
        // Only the keyboard's search action is consumed; returning false for other actions leaves
        // their default handling.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    performSearch()
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }
        viewModel.downloadStateLive.observe(this, SearchNavigationObserver<Any>(this))
    }

    /**
     * The toolbar's up arrow acts as back, and true is returned for every item, handled or not.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }
}
