/*
 * Fills the local store with one resource type from the paged API, for the Paging library. Refresh
 * always requests page 1 and prepend ends at once. Append requests one past the page number saved
 * in ResourcePagePref under the resource type key. A successful page is written through
 * ResourceDao both as raw items and as mapped properties, and then its page number is saved, so
 * the saved value sets where the next append starts.
 */
package com.quasavel.scarrydoorsmodmcpe.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import com.quasavel.scarrydoorsmodmcpe.apikoss.ApiService
import com.quasavel.scarrydoorsmodmcpe.apikoss.response.ApiSuccessResponse
import com.quasavel.scarrydoorsmodmcpe.apikoss.response.EmptyResponse
import com.quasavel.scarrydoorsmodmcpe.apikoss.response.ErrorResponse
import com.quasavel.scarrydoorsmodmcpe.database.ResourceDao
import com.quasavel.scarrydoorsmodmcpe.model.RawResourceDto
import com.quasavel.scarrydoorsmodmcpe.model.toResourceProperties

@OptIn(ExperimentalPagingApi::class)
class ResourceRemoteMediator(
    private val localSource: ResourceDao,
    private val networkSource: ApiService,
    private val resourcePagePref: ResourcePagePref,
    private val resourceType: String,
) : RemoteMediator<Int, RawResourceDto>() {
    override suspend fun load(loadType: LoadType, state: PagingState<Int, RawResourceDto>): MediatorResult {
        try {
            val loadKy = when (loadType) {
                LoadType.REFRESH -> 1
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    // If page 3 is saved, this requests page 4. With nothing saved, the default 1
                    // makes the first append ask for page 2, since refresh loads page 1.
                    resourcePagePref.preferences.getInt(resourceType, 1) + 1
                }
            }
            val response = networkSource.fetchPage(resourceType, loadKy)
            return when (response) {
                is ApiSuccessResponse -> {
                    val body = response.body.data
                    // The page is stored after inserting, so if the insert throws, the next
                    // APPEND asks for this page again.
                    localSource.insertResources(body.data)
                    val props = body.data.map { it.toResourceProperties() }
                    localSource.insertProperties(props)
                    resourcePagePref.editor.putInt(resourceType, body.currentPage).commit()
                    // Only an empty data list ends pagination. Any non-empty page lets appending
                    // go on.
                    MediatorResult.Success(body.data.isEmpty())
                }
                is EmptyResponse -> MediatorResult.Error(Throwable("empty response"))
                is ErrorResponse -> MediatorResult.Error(Throwable(response.message))
            }
        } catch (e: Exception) {
            // Any exception from the fetch, the inserts or the mapping is returned to Paging as an
            // error rather than thrown.
            return MediatorResult.Error(e)
        }
    }

}
