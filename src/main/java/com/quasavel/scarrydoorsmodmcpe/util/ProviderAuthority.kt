/*
 * Builds a content provider authority by adding ".provider" to the app's package name.
 */
package com.quasavel.scarrydoorsmodmcpe.util

import android.content.Context

class ProviderAuthority(val context: Context) {
    private val authority = context.packageName + ".provider"

    fun getAuthority() = authority
}
