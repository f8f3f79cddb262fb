/*
 * Checks that ApiSuccessResponse takes nextPage from the page parameter of the rel="next" entry of
 * a Link header, and gives null when that entry has no page or there is no header.
 */
package com.quasavel.scarrydoorsmodmcpe

import com.quasavel.scarrydoorsmodmcpe.apikoss.response.ApiSuccessResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ApiSuccessResponseTest {
    @Test
    fun nextPageComesFromTheLinkHeader() {
        // The prev entry carries page 1 and is passed over; the next entry carries page 3 after
        // another query parameter.
        val links = "<http://h/api/resources?page=1>; rel=\"prev\", <http://h/api/resources?category=Maps&page=3>; rel=\"next\""
        assertEquals(3, ApiSuccessResponse("body", links).nextPage)
        assertNull(ApiSuccessResponse("body", "<http://h/api/resources>; rel=\"next\"").nextPage)
        assertNull(ApiSuccessResponse("body", null).nextPage)
    }
}
