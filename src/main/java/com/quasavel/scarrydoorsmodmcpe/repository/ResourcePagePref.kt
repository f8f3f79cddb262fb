/*
 * Opens the private "page_pref" preferences and keeps one shared editor for them.
 */
package com.quasavel.scarrydoorsmodmcpe.repository

import android.content.Context
import android.content.SharedPreferences

class ResourcePagePref(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("page_pref", Context.MODE_PRIVATE)
    val editor: SharedPreferences.Editor = preferences.edit()
}
