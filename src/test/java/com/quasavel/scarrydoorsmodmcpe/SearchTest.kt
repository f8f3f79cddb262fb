/*
 * Drives SearchActivitykoss against the test server. The search button and the keyboard search
 * action both submit the query, and a query of blanks sends no request. Matches show as resource
 * rows, while no match shows as a single Empty row. Clicking a result opens its detail with the
 * Resource as an extra.
 */
package com.quasavel.scarrydoorsmodmcpe

import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.quasavel.scarrydoorsmodmcpe.model.Resource
import com.quasavel.scarrydoorsmodmcpe.viewkoss.SearchActivitykoss
import com.quasavel.scarrydoorsmodmcpe.viewkoss.adapter.viewholder.ResourceListItem
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SearchTest : ServerTest() {
    private lateinit var search: SearchActivitykoss

    @Before
    fun openSearch() {
        search = Robolectric.buildActivity(SearchActivitykoss::class.java).setup().get()
    }

    /**
     * Reads the adapter's current items, which are still empty while a search is loading.
     */
    private fun rows() = search.adapter.snapshot().items

    @Test
    fun buttonSearchListsTheMatchesAndAnEmptyRowWithoutAny() {
        search.binding.etSearch.setText("hallway")
        search.binding.btnSearch.performClick()
        waitUntil { rows().isNotEmpty() }
        assertEquals(listOf("Dark Hallway"), rows().map { (it as ResourceListItem.Resource).item.name })
        waitUntil { search.findViewById<RecyclerView>(R.id.rv_item)!!.findViewHolderForAdapterPosition(0) != null }

        search.binding.etSearch.setText("nothing like this")
        search.binding.btnSearch.performClick()
        // A search with no match yields exactly one Empty item, not an empty list.
        waitUntil { rows() == listOf(ResourceListItem.Empty) }
        waitUntil { search.findViewById<RecyclerView>(R.id.rv_item)!!.findViewHolderForAdapterPosition(0) != null }
        // The !! fails the test if the empty row has no animation view.
        search.findViewById<RecyclerView>(R.id.rv_item)!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.animation_view)!!
    }

    @Test
    fun blankQuerySendsNothingAndTheKeyboardActionSearches() {
        search.binding.etSearch.setText("   ")
        search.binding.btnSearch.performClick()
        waitUntil { true }
        assertEquals(emptyList<String>(), server.requests)

        search.binding.etSearch.setText("skeleton")
        // Fires the keyboard's search action, which submits the query as the button does.
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { rows().isNotEmpty() }
        assertEquals(listOf("Skeleton Key"), rows().map { (it as ResourceListItem.Resource).item.name })
        // Only /api/ paths are compared; the query goes out as page 1 of the search endpoint.
        assertEquals(listOf("/api/search?query=skeleton&page=1"), server.requests.filter { it.startsWith("/api/") })
    }

    @Test
    fun resultClickOpensItsDetail() {
        search.binding.etSearch.setText("hotel")
        search.binding.btnSearch.performClick()
        waitUntil { search.findViewById<RecyclerView>(R.id.rv_item)!!.findViewHolderForAdapterPosition(0) != null }
        search.findViewById<RecyclerView>(R.id.rv_item)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var detail: Intent? = null
        // Polls the started-activity queue until the click's intent arrives.
        waitUntil { detail = shadowOf(search).nextStartedActivity; detail != null }
        assertEquals("Haunted Hotel", (detail!!.getSerializableExtra("RESOURCE") as Resource).name)
    }
}
