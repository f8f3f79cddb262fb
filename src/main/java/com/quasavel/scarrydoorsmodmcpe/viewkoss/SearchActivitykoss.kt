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
    val adManager: AdManager by inject()
    val adapter: ResourceListAdapter by lazy {
        ResourceListAdapter(
            this,
            adManager,
            viewModel.apiConfig,
            object : Function1<RawResourceDto, Unit> {
                override fun invoke(p1: RawResourceDto) {
                    val intent = Intent(this@SearchActivitykoss, DetailActivitykoss::class.java)
                    intent.putExtra(DetailActivitykoss.EXTRA_RESOURCE_PATH, p1.path)
                    startActivity(intent)
                }
            })
    }

    private fun performSearch() {
        // Blank or whitespace-only input never reaches the view model; the text is submitted as
        // typed, not trimmed.
        val search = binding.etSearch.text.toString().takeIf { it.isNotBlank() } ?: return
        // Re-submitting the current query is ignored, so pressing search twice does not reload the
        // list or show the refresh spinner.
        if (search == viewModel.searchQuery) return
        viewModel.postEvent(ViewEvent.SubmitSearchEvent(search))
        // The spinner is turned off again by the resourceList observer when the new results
        // arrive.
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
        binding.swrItem.setOnRefreshListener {
            viewModel.refresh()
            binding.swrItem.isRefreshing = true
        }
        viewModel.resourceList.observe(this, Observer {
            // The mutable list lets an Empty placeholder stand in for zero results, so the adapter
            // shows an empty-state row instead of nothing.
            val rawResourceDtoList = it.map { item -> ResourceListItem.Item(item) }.toMutableList<ResourceListItem>()
            val loadItems = rawResourceDtoList
            if (rawResourceDtoList.isEmpty()) rawResourceDtoList.add(ResourceListItem.Empty)
            lifecycleScope.launch {
                // submitData suspends, so it runs in a coroutine tied to this activity's lifecycle
                // rather than inside the observer callback.
                adapter.submitData(loadItems)
            }
            binding.swrItem.isRefreshing = false
        })
        lifecycleScope.launchWhenCreated {
            // Scrolls to the top once per completed refresh; distinctUntilChangedBy stops later
            // load-state updates with the same refresh state from jumping the list back up.
            adapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collect { binding.rvItem.scrollToPosition(0) }
        }
        binding.btnSearch.setOnClickListener {
            performSearch()
        }
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    performSearch()
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }
        viewModel.downloadStateLive.observe(this, object : SolidObserver<DownloadState?> {
            override fun dataChanged(postData: PostData<DownloadState?>) {
                // This launcher is registered each time the download state changes, inside the
                // callback rather than at creation.
                val onGetContent = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
                    if (uri == null) return@registerForActivityResult
                    viewModel.onDownloadStatusResult(uri)
                }
                val cause = postData.exception
                // An error is shown as a toast and the state value is not examined.
                if (cause != null) {
                    Toast.makeText(
                        this@SearchActivitykoss,
                        cause.message,
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                when (postData.data) {
                    DownloadState.Success -> {
                        Toast.makeText(
                            this@SearchActivitykoss,
                            "Download complete",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    DownloadState.Waiting -> {
                        // Waiting asks the user to pick content of the type given by the API
                        // config; a cancelled pick returns a null uri and is ignored.
                        onGetContent.launch(viewModel.apiConfig?.getStateExtension())
                    }
                    DownloadState.Loading -> {}
                    DownloadState.Idle -> {}
                }
            }
        })
    }

    /**
     * Always returns true, so every menu item counts as handled here, not only the up arrow.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }
}
