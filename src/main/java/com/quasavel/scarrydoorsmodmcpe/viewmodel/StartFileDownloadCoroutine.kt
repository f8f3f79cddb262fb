package com.quasavel.scarrydoorsmodmcpe.viewmodel

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.quasavel.scarrydoorsmodmcpe.R
import com.quasavel.scarrydoorsmodmcpe.model.Resource
import com.quasavel.scarrydoorsmodmcpe.util.ScreenHelpers
import java.io.File

/**
 * Coroutine to start downloading resource files.
 *
 * @property resourceItem The resource item whose files should be downloaded.
 * @property viewModel The associated ViewModel.
 */
class StartFileDownloadCoroutine(
    private val resourceItem: Resource,
    private val viewModel: ResourceViewModel
) {

    /**
     * Executes the coroutine to initiate file download(s).
     */
    operator fun invoke() {
        // Each file is enqueued separately and posts its own result, so one resource with three
        // files yields three states.
        resourceItem.files.forEach { file ->
            // Files of these types go to the public storage, all others to the app's own directory
            val toPictures = ScreenHelpers.categoryKey(resourceItem) !in ScreenHelpers.gameCategories &&
                    ScreenHelpers.categoryKey(resourceItem) !in ScreenHelpers.cachedFolderCategories

            // The file name is appended directly, so baseUrl must end with a slash.
            val fullUrl = "${viewModel.apiConfig.baseUrl}storage/upload/files/$file"
            val path = resourceItem.name

            // Stays null when building or enqueueing fails, and that null is still posted as the
            // result.
            var downloadId: Long? = null

            try {
                val request = DownloadManager.Request(Uri.parse(fullUrl))
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                    .setTitle(path)
                    .setDescription("Downloading $path")
                    .setAllowedOverMetered(true)
                    .setAllowedOverRoaming(true)
                    .apply {
                        // The folder of the target under Pictures is created before the request
                        // points there.
                        if (toPictures) {
                            val publicPath = "${viewModel.downloader.context.getString(R.string.app_name)}/$file"
                            val dir = File(
                                Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_PICTURES
                                ).absolutePath,
                                publicPath
                            ).parentFile!!
                            if (!dir.exists()) {
                                dir.mkdirs()
                            }
                            setDestinationInExternalPublicDir(
                                Environment.DIRECTORY_PICTURES,
                                publicPath
                            )
                        } else {
                            setDestinationUri(
                                Uri.withAppendedPath(
                                    viewModel.downloader.getCacheDir(),
                                    "$path/$file"
                                )
                            )
                        }
                    }

                val downloadManager = viewModel.downloader.context
                    .getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

                // Any exception here is only printed, so the loop continues with the next file.
                downloadId = downloadManager.enqueue(request)

            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            // Notify the ViewModel of the result
            ResourceViewModel.postState(viewModel, ResourceViewModel.ResourceResult.DownloadResult(downloadId))
        }
    }
}
