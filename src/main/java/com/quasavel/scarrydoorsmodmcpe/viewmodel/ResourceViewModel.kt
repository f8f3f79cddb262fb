/*
 * Runs the resource screens. It holds the selected resource and search state. It turns each
 * ViewEvent into a DAO update, a search, a rewarded-ad unlock or a posted ResourceResult state.
 * Most work runs in viewModelScope coroutines that hand this view model to extension functions or
 * invokable helper classes. Results reach observers through postState, which runs
 * SetStateCoroutine. openResource builds a FileProvider URI under the external cache and sends it
 * to the package hard-coded there. If that fails it falls back to the package's launch intent, and
 * it shows a dialog and toast when the package is missing.
 */
package com.quasavel.scarrydoorsmodmcpe.viewmodel

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import com.quasavel.scarrydoorsmodmcpe.R
import com.quasavel.scarrydoorsmodmcpe.adskoss.AdManager
import com.quasavel.scarrydoorsmodmcpe.apikoss.ApiClient
import com.quasavel.scarrydoorsmodmcpe.model.RawResourceDto
import com.quasavel.scarrydoorsmodmcpe.model.Resource
import com.quasavel.scarrydoorsmodmcpe.model.ResourceProperties
import com.quasavel.scarrydoorsmodmcpe.repository.DataRepository
import com.quasavel.scarrydoorsmodmcpe.util.ConfigPreferences
import com.quasavel.scarrydoorsmodmcpe.util.Event
import com.quasavel.scarrydoorsmodmcpe.util.ProviderAuthority
import com.quasavel.scarrydoorsmodmcpe.util.download.DownloadCacheLocation
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import java.io.File

class ResourceViewModel(
    val appPreference: ConfigPreferences,
    val apiConfig: ApiClient,
    val downloader: DownloadCacheLocation,
    val dataRepository: DataRepository,
    val fileUtils: ProviderAuthority
) : ViewModel() {

    /**
     * Set by CacheResourceEvent; ClearCacheEvent and setCachedItemUnlockedCoroutine prefer it over
     * selectedResourceLive.value when choosing the resource to post.
     */
    var selectedResource: Resource? = null
    var resourceDetails: LiveData<ResourceProperties?>? = null
    val selectedResourceData = MutableLiveData<Resource>()
    /**
     * The same object as selectedResourceData, cast so observers only see the read-only LiveData
     * type.
     */
    val selectedResourceLive = selectedResourceData as LiveData<Resource>
    // 2 user interface states, download or open items
    val downloadStateData = MutableLiveData<Event<ResourceResult>>()
    val downloadStateLive = downloadStateData as LiveData<Event<ResourceResult>>
    /**
     * refresh passes this value to SubmitSearchQueryCoroutine.
     */
    var searchQuery: String = ""
    val pager = PagingConfig(pageSize = 10)
    val resourceListData = MutableLiveData<List<RawResourceDto>>()
    val resourceListLive = resourceListData as LiveData<List<RawResourceDto>>

    sealed class ViewEvent {
        data class CacheResourceEvent(val resource: Resource) : ViewEvent()
        object ReloadEvent: ViewEvent()
        object ClearCacheEvent: ViewEvent()
        data class SubmitSearchQuery(val query: String): ViewEvent()
        /** Unlocks the cached resource with a rewarded ad; onResult gets (rewarded, no ad). */
        data class UnlockCachedItemEvent(val activity: FragmentActivity, val onResult: (Boolean, Boolean) -> Unit) : ViewEvent()
    }

    sealed class ResourceResult {
        data class DownloadResult(val downloadId: Long?) : ResourceResult()
        data class OpenCachedResourceResult(val resource: Resource) : ResourceResult()
    }

    /**
     * Launches one coroutine per event in viewModelScope and returns its Job; ClearCacheEvent
     * throws on the !! if neither selectedResource nor the live value is set.
     */
    fun postEvent(
        event: ViewEvent
    ) = viewModelScope.launch {
        when (event) {
            is ViewEvent.CacheResourceEvent -> {
                selectedResource = event.resource
            }
            is ViewEvent.ClearCacheEvent ->
                postState(
                    this@ResourceViewModel,
                    ResourceResult.OpenCachedResourceResult(
                        selectedResource ?: selectedResourceLive.value!!
                    )
                )

            is ViewEvent.ReloadEvent ->
                selectedResourceLive.value?.id?.run {
                    // Runs only when the live selected resource and its id are non-null, and marks
                    // that resource downloaded rather than selectedResource.
                    dataRepository.resourceDao.setDownloaded(this)
                }

            is ViewEvent.SubmitSearchQuery -> {
                val query = event.query
                // A separate coroutine in viewModelScope, so the Job returned by postEvent can
                // finish before the search does.
                viewModelScope.launch {
                    SubmitSearchQueryCoroutine(this@ResourceViewModel, query)()
                }
            }

            is ViewEvent.UnlockCachedItemEvent -> event.activity.get<AdManager>()
                .loadAndShowRewardedAd(event.activity, event.activity.supportFragmentManager, event.onResult)
        }
    }

    /**
     * Each of these wrappers launches its extension function in viewModelScope and returns the
     * Job.
     */
    fun logItemClick() = viewModelScope.launch { logItemClickCoroutine() }

    fun setCachedItemUnlocked() = viewModelScope.launch { setCachedItemUnlockedCoroutine() }

    fun setItemUnlocked(item: RawResourceDto) = viewModelScope.launch { setItemUnlockedCoroutine(item) }

    /**
     * Exposed to Java as selectResource; the helper is invoked directly on the caller's thread,
     * not launched.
     */
    @JvmName("selectResource")
    fun setSelectedResource(resource: Resource) = SetResourceItemCoroutine(this, resource)()

    /**
     * openResourceCoroutine picks isFolder from the resource's category key and calls the
     * three-argument openResource below.
     */
    fun openResource(resource: Resource, context: Context) = viewModelScope.launch { openResourceCoroutine(resource, context) }

    /** Searches again for the last query. */
    fun refresh() = viewModelScope.launch { SubmitSearchQueryCoroutine(this@ResourceViewModel, searchQuery)() }

    /** The text that shares the selected resource: its name, then its description. */
    fun sharedResourceInfo(context: Context) = selectedResourceLive.value?.let { "${it.name}\n${it.desc}" }

    companion object {
        /**
         * Static so the extension coroutines can post results for any instance; each call launches
         * SetStateCoroutine in that instance's scope.
         */
        fun postState(viewModel: ResourceViewModel, state: ResourceResult) =
            viewModel.viewModelScope.launch {
                SetStateCoroutine(viewModel, state)()
            }
    }


    fun openResource(context: Context, resource: Resource, isFolder: Boolean) {
        // Stays null for folders, so both intents below carry a type but no data URI.
        var uri: Uri? = null
        if (!isFolder) {
            // The path is externalCacheDir, then the resource name, then the first entry of files;
            // an empty files collection throws before any intent is built.
            val fileName = File(
                fileUtils.context.externalCacheDir,
                resource.name + "/" + resource.files[0]
            )
            uri = FileProvider.getUriForFile(fileUtils.context, fileUtils.getAuthority(), fileName)
        }

        // Null when that package is not installed or has no launcher entry, which leads to the
        // dialog branch.
        val intent = context.packageManager.getLaunchIntentForPackage(
            "com.mojang.minecraftpe"
        )
        var implicitIntent: Intent? = null
        if (intent != null) {
            // The launch intent is turned into a VIEW of the zip URI and kept only as the
            // fallback.
            intent.action = Intent.ACTION_VIEW
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(uri, "application/zip")
            implicitIntent = intent
        }

        if (implicitIntent != null) {
            // First tries an explicit VIEW intent to the same package; if no activity accepts it,
            // startActivity throws ActivityNotFoundException and the launch intent is started
            // instead.
            try {
                val intent1 = Intent(Intent.ACTION_VIEW)
                intent1.setPackage("com.mojang.minecraftpe")
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent1.setDataAndType(uri, "image/png").flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                context.startActivity(intent1)
            } catch (e: ActivityNotFoundException) {
                // Catch intent failures
                context.startActivity(implicitIntent)
            }
        } else {
            // Without the package, a non-cancelable dialog and a short top-aligned toast are both
            // shown and nothing is opened.
            val builder = AlertDialog.Builder(context)
            builder.setIcon(R.drawable.ic_baseline_add_to_home_screen_24)
            builder.setTitle(R.string.builder_title)
            builder.setMessage(R.string.builder_message)
            builder.setCancelable(false)
            builder.setNegativeButton("close") { dialog, _ -> dialog.dismiss() }
            builder.show()
            @Suppress("SpellCheckingInspection")
            val noMcpeInstallText = context.getString(R.string.no_mcpe_installed)
            Toast.makeText(context, noMcpeInstallText, Toast.LENGTH_SHORT).let { toast ->
                toast.setGravity(Gravity.TOP, 0, 0)
                toast.show()
            }
        }
    }
}
