/*
 * Fetches app data from ApiService and caches it: search results go into ResourceDao, ad entries
 * into ItemDao, and the ad rule and tab config are stored as Gson JSON in ConfigPreferences.
 * Boolean "refreshed" flags in those preferences record whether each cached item was fetched.
 * refresh clears them and the page preferences, then refetches all three. getAds and getTabConfig
 * read the cache and fetch only when their flag is false, so a flag that was never written counts
 * as fresh. appCheck stores the server's APK name and id, which getPagedResources uses to filter
 * stored resources.
 */
package com.quasavel.scarrydoorsmodmcpe.repository

import android.util.Log
import com.google.gson.Gson
import com.quasavel.scarrydoorsmodmcpe.apikoss.ApiService
import com.quasavel.scarrydoorsmodmcpe.apikoss.response.ApiSuccessResponse
import com.quasavel.scarrydoorsmodmcpe.apikoss.response.EmptyResponse
import com.quasavel.scarrydoorsmodmcpe.apikoss.response.ErrorResponse
import com.quasavel.scarrydoorsmodmcpe.database.ItemDao
import com.quasavel.scarrydoorsmodmcpe.database.ResourceDao
import com.quasavel.scarrydoorsmodmcpe.model.AdModel
import com.quasavel.scarrydoorsmodmcpe.model.AdRule
import com.quasavel.scarrydoorsmodmcpe.model.ApkModel
import com.quasavel.scarrydoorsmodmcpe.model.Resource
import com.quasavel.scarrydoorsmodmcpe.model.ResourceType
import com.quasavel.scarrydoorsmodmcpe.model.TabConfig
import com.quasavel.scarrydoorsmodmcpe.model.toResourceProperties
import com.quasavel.scarrydoorsmodmcpe.util.ConfigPreferences

class DataRepository(
    val resourceDao: ResourceDao, val api: ApiService,
    val adDao: ItemDao, val appPreference: ConfigPreferences,
    val resourcePagePref: ResourcePagePref,
) {
    /**
     * Requests only page 1. On success, each resource and its derived properties are stored before
     * the list is returned; any other response gives an empty list and writes nothing.
     */
    suspend fun doSearch(query: String): List<Resource> {
        val result = api.searchResources(query, 1)

        if (result is ApiSuccessResponse) {
            val resources = result.body.data as List<Resource>
            resourceDao.insertResources(resources)
            resources.map { it.toResourceProperties() }.also { resourceDao.insertProperties(it) }
            return resources
        }
        return listOf()
    }

    suspend fun appCheck(): Boolean {
        var target = false
        // Resets the stored APK id and name before the call, so an error or empty response leaves
        // 0 and "" rather than the values of an earlier check.
        appPreference.editor
            .putInt("APK_ID", 0)
            .putString("APK_NAME", "")
            .commit()
        val result = api.getAppCheck()
        if (result is ApiSuccessResponse) {
            val apk = result.body.data as ApkModel

            appPreference.editor
                .putString("APK_NAME", apk.name)
                .commit()
            appPreference.editor
                .putInt("APK_ID", apk.id)
                .commit()

            // True only when the server's appId equals this app's package name; error and empty
            // responses return false.
            target = apk.appId == "com.quasavel.scarrydoorsmodmcpe"
        } else if (result is ErrorResponse) {
            Log.e(javaClass.simpleName, "appcheck: ${result.message}")
        } else if (result is EmptyResponse) {
            Log.e(javaClass.simpleName, "appcheck: empty")
        }
        return target
    }

    suspend fun fetchAdConfig() {
        val result = api.getAdConfig()
        if (result is ApiSuccessResponse) {
            val list = result.body.data as List<AdModel>
            adDao.insertAll(list)

            // The flag is set only after the insert. On error it keeps its old value, so after
            // refresh it stays false and getAds retries.
            appPreference.editor
                .putBoolean("AD_REFRESHED", true)
                .commit()
        } else if (result is ErrorResponse) {
            Log.e(javaClass.simpleName, "adConfig: ${result.message}")
        }
    }

    suspend fun fetchAdRule() {
        val result = api.getAdRule()
        if (result is ApiSuccessResponse) {
            val adrule = result.body.data as AdRule
            appPreference.editor
                .putString("AD_RULE", Gson().toJson(adrule))
                .commit()

            appPreference.editor
                .putBoolean("AD_RULE_REFRESHED", true)
                .commit()
        } else if (result is ErrorResponse) {
            Log.e(javaClass.simpleName, "ad rule: ${result.message}")
        }
    }

    suspend fun getAds(): List<AdModel> {
        // Defaults to true, so until refresh has run the DAO is read without a fetch.
        val adCached = appPreference.prefs.getBoolean("AD_REFRESHED", true)
        if (!adCached) fetchAdConfig()

        return adDao.getAll()
    }

    suspend fun fetchTabConfig() {
        val result = api.getTabConfig()
        if (result is ApiSuccessResponse) {
            val config = result.body.data as TabConfig
            appPreference.editor
                .putString("APP_CONFIG", Gson().toJson(config))
                .commit()

            appPreference.editor
                .putBoolean("TAB_CONFIG_REFRESHED", true)
                .commit()
        } else if (result is ErrorResponse) {
            Log.e(javaClass.simpleName, "tab: ${result.message}")
        }
    }

    suspend fun getTabConfig(): TabConfig? {
        val adCached = appPreference.prefs.getBoolean("TAB_CONFIG_REFRESHED", true)
        // Also fetches when no config is stored, since the default of true would otherwise skip
        // the fetch on first use.
        if (!adCached || appPreference.getTabConfig() == null) fetchTabConfig()
        return appPreference.getTabConfig()
    }

    /** The stored resources of one category for this app's APK id, as the server sent them. */
    fun getPagedResources(type: ResourceType) = resourceDao.getPagedResources(type.name, appPreference.getAppApkId())

    suspend fun refresh() {

        // Drops every saved page value before refetching.
        resourcePagePref.editor.clear().commit()
        appPreference.editor
            .putBoolean("AD_RULE_REFRESHED", false)
            .commit()
        appPreference.editor
            .putBoolean("AD_REFRESHED", false)
            .commit()

        appPreference.editor
            .putBoolean("TAB_CONFIG_REFRESHED", false)
            .commit()

        // Runs the fetches one after another; each sets its flag back to true only on success.
        fetchAdRule()
        fetchAdConfig()
        fetchTabConfig()
    }
}
