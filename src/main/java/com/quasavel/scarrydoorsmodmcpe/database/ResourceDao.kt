package com.quasavel.scarrydoorsmodmcpe.database

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import com.quasavel.scarrydoorsmodmcpe.model.RawResourceDto
import com.quasavel.scarrydoorsmodmcpe.model.Resource
import com.quasavel.scarrydoorsmodmcpe.model.ResourceProperties

/**
 * The paged query and the live properties both read resource_properties, so a change there reloads
 * the page and the observer.
 */
interface ResourceDao {

    fun getPagedResources(category: String?, apkId: Int): PagingSource<Int, RawResourceDto>

    fun observeProperties(id: Int): LiveData<ResourceProperties?>

    /** The first stored resource of the category for the APK id, or null; blocks, so not on the main thread. */
    fun findByTypeAndApkId(category: String, apkId: Int): Resource?

    suspend fun insertResources(resources: List<Resource>)

    suspend fun insertProperties(resources: List<ResourceProperties>)

    /**
     * Both setters only update an existing properties row; with none for the id they change
     * nothing.
     */
    suspend fun setUnlocked(id: Int)

    suspend fun setDownloaded(id: Int)
}
