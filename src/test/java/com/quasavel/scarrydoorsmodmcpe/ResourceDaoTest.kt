/*
 * Exercises ResourceDao directly. Resources and their properties are inserted separately, then the
 * unlocked and downloaded flags are set, and a second insertProperties must not reset them. The
 * paged query is loaded once as a refresh of up to 100 rows. It must return only the rows of the
 * requested category and APK id.
 */
package com.quasavel.scarrydoorsmodmcpe

import androidx.paging.PagingSource
import com.quasavel.scarrydoorsmodmcpe.database.ResourceDao
import com.quasavel.scarrydoorsmodmcpe.model.RawResourceDto
import com.quasavel.scarrydoorsmodmcpe.model.Resource
import com.quasavel.scarrydoorsmodmcpe.model.toResourceProperties
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ResourceDaoTest : ServerTest() {
    /**
     * Loads the PagingSource once with no key; the cast fails the test if the load returns an
     * error instead of a page.
     */
    private suspend fun ResourceDao.paged(category: String, apkId: Int): List<RawResourceDto> {
        val result = getPagedResources(category, apkId).load(PagingSource.LoadParams.Refresh(null, 100, false))
        return (result as PagingSource.LoadResult.Page).data
    }

    @Test
    fun flagsAreSetAndSurviveReinsertAndTheQueryKeepsToCategoryAndApk() = runBlocking {
        val dao = get<ResourceDao>()
        val resources = listOf(
            Resource(name = "a", id = 1, category = "Maps", apkId = 1, images = listOf("x.png")),
            Resource(name = "b", id = 2, category = "Maps", apkId = 1),
            Resource(name = "c", id = 3, category = "Skins", apkId = 1),
            Resource(name = "d", id = 4, category = "Maps", apkId = 2),
        )
        dao.insertResources(resources)
        dao.insertProperties(resources.map { it.toResourceProperties() })
        dao.setUnlocked(1)
        dao.setDownloaded(1)
        // Reinserting the properties after the flags are set shows that insertion keeps them: item
        // a stays unlocked and downloaded.
        dao.insertProperties(resources.map { it.toResourceProperties() })

        // Only a and b match Maps and APK 1, because c is another category and d another APK.
        // Sorting by id keeps the check independent of the query's row order.
        val maps = dao.paged("Maps", 1).sortedBy { it.id }
        assertEquals(listOf("a", "b"), maps.map { it.name })
        assertEquals(listOf(true, false), maps.map { it.unlocked })
        assertEquals(listOf(true, false), maps.map { it.downloaded })
        assertEquals(listOf("x.png"), maps[0].images)
    }
}
