/*
 * Shows a single Resource passed in the launch intent, hands it to a ResourceViewModel, and lets
 * the user start a download and share the resource's info. createIntent stores the resource under
 * "RESOURCE"; onCreate reads it back, selects it in the view model and attaches observers to that
 * view model's live data. A DownloadResult records the download id and sets downloadStarted. The
 * completion receiver clears the flag only when a finished id matches the recorded one, then posts
 * a reload event. The receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.quasavel.scarrydoorsmodmcpe.viewkoss

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.quasavel.scarrydoorsmodmcpe.R
import com.quasavel.scarrydoorsmodmcpe.adskoss.AdManager
import com.quasavel.scarrydoorsmodmcpe.databinding.DownloadItemBaseBinding
import com.quasavel.scarrydoorsmodmcpe.databinding.SmallUnifiedAdBinding
import com.quasavel.scarrydoorsmodmcpe.databinding.UnifiedAdBinding
import com.quasavel.scarrydoorsmodmcpe.model.Resource
import com.quasavel.scarrydoorsmodmcpe.util.showShortToast
import com.quasavel.scarrydoorsmodmcpe.viewkoss.adapter.BaseUrlPagerAdapter
import com.quasavel.scarrydoorsmodmcpe.viewmodel.ResourceViewModel
import com.quasavel.scarrydoorsmodmcpe.viewmodel.ResourceViewModel.ResourceResult.DownloadResult
import com.quasavel.scarrydoorsmodmcpe.viewmodel.ResourceViewModel.ResourceResult.OpenCachedResourceResult
import com.quasavel.scarrydoorsmodmcpe.viewmodel.ResourceViewModel.ViewEvent
import com.quasavel.scarrydoorsmodmcpe.viewmodel.StartFileDownloadCoroutine
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DetailActivitykoss : AppCompatActivity() {

    private val viewModelLazy = viewModel<ResourceViewModel>()
    val viewModel: ResourceViewModel
        /**
         * The JvmName is needed because this getter would otherwise compile to getViewModel(),
         * which clashes on the JVM with the private getViewModel() function below.
         */
        @JvmName("resourceViewModel") get() = viewModelLazy.value
    private val adsViewModelLazy = inject<AdManager>()
    lateinit var binding: DownloadItemBaseBinding
    /**
     * Built on first access, which happens in onCreate when the adapter is attached to the pager.
     */
    val pagerAdapter by lazy {
        BaseUrlPagerAdapter(getViewModel().apiConfig, supportFragmentManager)
    }
    private var downloadStarted = false
    /**
     * Holds the id from the latest DownloadResult; every completion broadcast is compared against
     * it.
     */
    private var downloadId: Long? = 0L
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // getLongExtra falls back to -1 when the extra is absent, so id is null only when the
            // intent itself is null.
            val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            // For example, after a DownloadResult with id 42, a broadcast carrying 42 shows the
            // toast and reloads, while one carrying 17 is ignored.
            if (id != null && id > -1 && id == downloadId) {
                showShortToast(getString(R.string.download_complete))
                downloadStarted = false
                getViewModel().postEvent(ViewEvent.ReloadEvent)
            }
        }
    }

    override fun onBackPressed() {

        // While a download is running, back navigation only shows this dialog, and its button just
        // dismisses it, so the activity stays open.
        if (downloadStarted) {
            val builder = AlertDialog.Builder(this)
            builder.apply {
                setIcon(R.drawable.ic_baseline_file_download_24)
                setTitle(R.string.judul_download)
                setMessage(R.string.message_download)
                setCancelable(false)
                setPositiveButton("close") { _, _ -> }
            }
            builder.create().show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DownloadItemBaseBinding.inflate(layoutInflater)
        // The view model is bound before setContentView so the inflated layout has its data when
        // it is first shown.
        binding.setViewModel(getViewModel())
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The cast is non-null, so launching without this extra throws here.
        val selectedItem = intent.getSerializableExtra("RESOURCE") as Resource
        // The resource is selected before any observer below is attached to the view model's live
        // data.
        getViewModel().setSelectedResource(selectedItem)
        setContentView(binding.root)
        binding.itemPager.adapter = pagerAdapter

        // resourceDetails is nullable; when it is null no observer is attached.
        getViewModel().resourceDetails?.observe(this, DetailVisibilityObserver(this))
        binding.copy.visibility = View.INVISIBLE
        binding.copy.setOnClickListener {
            // Constructs StartFileDownloadCoroutine and calls its invoke operator straight away.
            StartFileDownloadCoroutine(selectedItem, getViewModel())()
        }
        adsViewModelLazy.value.run {
            loadBannerAdd(
                binding.bannerAdContainer,
                UnifiedAdBinding.inflate(
                    LayoutInflater.from(this@DetailActivitykoss),
                    binding.bannerAdContainer,
                ),
                SmallUnifiedAdBinding.inflate(LayoutInflater.from(this@DetailActivitykoss)),
                this@DetailActivitykoss
            )
        }
        getViewModel().downloadStateLive.observe(this, { event ->
            // each result is handled only once
            event?.getContentIfNotHandled()?.let {
                when (it) {
                    is OpenCachedResourceResult -> {
                    }
                    is DownloadResult -> {
                        // The id is stored before the flag is set, so a later completion broadcast
                        // can be matched to this download.
                        downloadId = it.downloadId
                        downloadStarted = true
                        AlertDialog.Builder(this).apply {
                            setIcon(R.drawable.ic_baseline_file_download_24)
                            setTitle(R.string.judul_download)
                            setMessage(R.string.message_download)
                            setCancelable(false)
                            setPositiveButton("close") { _, _ -> }
                        }.show()
                        showShortToast(getString(R.string.download_started))
                    }
                }
            }
        })
        // The open button opens the resource taken from the launch intent.
        getViewModel().selectedResourceLive.observe(this, DetailButtonObserver(this, selectedItem))
        // A second observer on the same live data, receiving the same values as the one above.
        getViewModel().selectedResourceLive.observe(this, ValueObserver(this, 0))

        // From API 33 (TIRAMISU) an export flag is required when registering a receiver; the
        // broadcasts arrive on the main thread.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                downloadReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                Context.RECEIVER_EXPORTED,
            )
        } else {
            registerReceiver(
                downloadReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            )
        }
    }

    /**
     * Private accessor used throughout this class in place of the public viewModel property.
     */
    private fun getViewModel() = viewModelLazy.value

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.detail_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration at the end of onCreate.
        unregisterReceiver(downloadReceiver)
    }

    /**
     * Returns true for every item, including ids not matched below.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.menu_share -> {
                val text = getViewModel().sharedResourceInfo(this)
                val intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, text)
                    type = "text/plain"
                }
                // The chooser is created with no title.
                val shareIntent = Intent.createChooser(intent, null)
                startActivity(shareIntent)
            }
        }
        return true
    }

    companion object {
        /**
         * The key must match the one read in onCreate, and the resource travels as a serializable
         * extra.
         */
        fun createIntent(context: Context, resource: Resource): Intent {
            val detailIntent = Intent(context, DetailActivitykoss::class.java)
            detailIntent.apply {
                putExtra("RESOURCE", resource)
            }
            return detailIntent
        }
    }
}
