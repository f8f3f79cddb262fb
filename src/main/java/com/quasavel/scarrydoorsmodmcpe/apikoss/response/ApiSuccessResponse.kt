/*
 * Holds a successful body with its Link header rels; the public constructor parses the header into
 * a rel-to-url map, and nextPage reads the page number from the next url.
 */
package com.quasavel.scarrydoorsmodmcpe.apikoss.response

import android.util.Log
import java.util.regex.Pattern

data class ApiSuccessResponse<T> private constructor(val body: T, val links: Map<String, String>) : ApiResponse<T>() {

    // Maps every rel of the link header to its url
    constructor(body: T, _links: String?) : this(
        body,
        _links?.run {
            val matcher = LINK_PATTERN.matcher(this)
            mutableMapOf<String, String>().apply {
                while (matcher.find()) {
                    if (matcher.groupCount() == 2) {
                        put(matcher.group(2)!!, matcher.group(1)!!)
                    }
                }
            }
        } ?: emptyMap<String, String>()
    )

    /**
     * Computed once on first read, without locking; null when there is no next link, no
     * page=digits in it, or the digits overflow Int, which is also logged.
     */
    val nextPage: Int? by lazy(LazyThreadSafetyMode.NONE) {
        links["next"]?.let { next ->
            val matcher = PAGE_PATTERN.matcher(next)
            if (!matcher.find() || matcher.groupCount() != 1) {
                null
            } else {
                try {
                    Integer.parseInt(matcher.group(1)!!)
                } catch (ex: NumberFormatException) {
                    Log.e("ApiResponse", "cannot parse next page from $next")
                    null
                }
            }
        }
    }

    companion object {
        private val LINK_PATTERN = Pattern.compile("<([^>]*)>[\\s]*;[\\s]*rel=\"([a-zA-Z0-9]+)\"")
        private val PAGE_PATTERN = Pattern.compile("\\bpage=(\\d+)")
    }
}
