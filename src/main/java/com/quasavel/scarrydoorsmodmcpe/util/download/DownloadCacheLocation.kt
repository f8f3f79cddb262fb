/*
 * Holds a file Uri for the app's external cache directory, computed once when the object is built.
 */
package com.quasavel.scarrydoorsmodmcpe.util.download

import android.content.Context
import android.net.Uri

class DownloadCacheLocation(val context: Context) {
    private val cacheDir = Uri.fromFile(context.externalCacheDir)

    fun getCacheDir() = cacheDir
}
