package com.quasavel.scarrydoorsmodmcpe.apikoss

import android.content.Context
import com.quasavel.scarrydoorsmodmcpe.R

/**
 * Holds the server's base URL, the string resource base_url, which ends with a slash.
 */
class ApiClient(context: Context) {
    val baseUrl: String = context.getString(R.string.base_url)

    /**
     * No slash is added, so path must not start with one, e.g. baseUrl + "api/ads".
     */
    fun buildUrl(path: String) = baseUrl + path
}
