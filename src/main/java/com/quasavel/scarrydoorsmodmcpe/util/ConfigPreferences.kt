/*
 * Reads app settings from the private "config" SharedPreferences file. The ad rule and tab config
 * are stored as JSON and parsed with Gson, while the apk id and click count are plain ints that
 * default to 0.
 */
package com.quasavel.scarrydoorsmodmcpe.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.quasavel.scarrydoorsmodmcpe.model.AdRule
import com.quasavel.scarrydoorsmodmcpe.model.TabConfig

class ConfigPreferences(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("config", Context.MODE_PRIVATE)
    val editor: SharedPreferences.Editor = prefs.edit()

    fun getAdRule(): AdRule? {
        val str = prefs.getString("AD_RULE", "")!!
        // If the stored JSON is malformed, Gson throws, and this turns that into a null result
        // instead of a crash.
        return try {
            Gson().fromJson(str, AdRule::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun getTabConfig(): TabConfig? {
        val str = prefs.getString("APP_CONFIG", "")!!
        return try {
            Gson().fromJson(str, TabConfig::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun getAppApkId(): Int = prefs.getInt("APK_ID", 0)

    fun getClickCount(): Int = prefs.getInt("CLICK_COUNT", 0)
}
