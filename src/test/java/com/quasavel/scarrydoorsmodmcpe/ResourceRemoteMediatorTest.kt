/*
 * Calls ResourceRemoteMediator.load for the Maps category directly, with an empty PagingState, and
 * checks what it stores and requests. A refresh fetches page 1 and records it in ResourcePagePref
 * under the category name. Each append then fetches the next page, which cannot come from the
 * empty state. The end of pagination is reported when a fetched page is empty. A stopped server
 * turns into MediatorResult.Error.
 */
package com.quasavel.scarrydoorsmodmcpe

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.MediatorResult
import com.quasavel.scarrydoorsmodmcpe.database.ResourceDao
import com.quasavel.scarrydoorsmodmcpe.model.RawResourceDto
import com.quasavel.scarrydoorsmodmcpe.repository.ResourcePagePref
import com.quasavel.scarrydoorsmodmcpe.repository.ResourceRemoteMediator
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

@OptIn(ExperimentalPagingApi::class)
class ResourceRemoteMediatorTest : ServerTest() {
    /**
     * The state has no loaded pages and no anchor position, so it gives the mediator no key.
     */
    private val state = PagingState<Int, RawResourceDto>(emptyList(), null, PagingConfig(10), 0)

    /**
     * The three get() calls resolve the constructor's dependencies from Koin by their inferred
     * types.
     */
    private fun mediator() = ResourceRemoteMediator(get(), get(), get(), "Maps")

    private suspend fun storedMaps(): List<RawResourceDto> {
        val result = get<ResourceDao>().getPagedResources("Maps", 1)
            .load(PagingSource.LoadParams.Refresh(null, 100, false))
        return (result as PagingSource.LoadResult.Page).data
    }

    @Test
    fun refreshLoadsPageOneAndAppendTheNextUntilAnEmptyPage() = runBlocking {
        val mediator = mediator()
        val first = mediator.load(LoadType.REFRESH, state) as MediatorResult.Success
        assertFalse(first.endOfPaginationReached)
        assertEquals(10, storedMaps().size)
        assertEquals(1, get<ResourcePagePref>().preferences.getInt("Maps", 0))

        val second = mediator.load(LoadType.APPEND, state) as MediatorResult.Success
        assertFalse(second.endOfPaginationReached)
        // Page 2 adds three items to the ten from page 1: 10 + 3 = 13.
        assertEquals(13, storedMaps().size)

        val third = mediator.load(LoadType.APPEND, state) as MediatorResult.Success
        // Page 3 brings no items, which ends pagination.
        assertTrue(third.endOfPaginationReached)
        assertEquals(
            listOf("/api/resources?category=Maps&page=1", "/api/resources?category=Maps&page=2", "/api/resources?category=Maps&page=3"),
            server.requests
        )
    }

    @Test
    fun serverErrorBecomesPagingError() = runBlocking {
        // With the server stopped the request fails, and load returns Error rather than throwing.
        server.stop()
        assertTrue(mediator().load(LoadType.REFRESH, state) is MediatorResult.Error)
    }
}
