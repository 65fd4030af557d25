/*
 * Pages cookies for the search screen. With null or empty search text it pages purchased cookies
 * by cursor; otherwise it returns every search match as one page, with no further pages.
 */
package com.talsabex.compose.cookie_review.cookie_review_screen

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.talsabex.compose.cookie_review.cookie_search_screen.CookieSearchResult
import com.talsabex.managers.CookieReviewManager

class CookieSearchSource(val search: String?) : PagingSource<String, CookieSearchResult>() {

    /**
     * Purchased pages set prevKey to the same key they were loaded with, so Paging must accept a
     * key being used more than once.
     */
    override val keyReuseSupported: Boolean get() {
        return true
    }
    override fun getRefreshKey(state: PagingState<String, CookieSearchResult>): String? {
        // Picks the page nearest the anchor, using position 0 when there is none, and returns its
        // nextKey, or null if no page is found.
        val anchorPage = state.closestPageToPosition(state.anchorPosition ?: 0)
        return anchorPage?.nextKey
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, CookieSearchResult> {
        // Refresh always restarts from the first page with a null cursor, whatever key it was
        // given.
        val nextPageNumber: String? = if (params is LoadParams.Refresh) null else params.key

        if (search == null || search.isEmpty()) {
            val purchasedCookies = CookieReviewManager.getPurchasedCookies(nextPageNumber, params.loadSize)
            // A null response gives an empty page, and its null cursor ends appending.
            val cookies = purchasedCookies?.items?.map{CookieSearchResult.PurchasedResult(it)} ?: emptyList()
            return LoadResult.Page(
                data = cookies,
                prevKey = nextPageNumber,
                nextKey = purchasedCookies?.cursor)
        } else {
            // Search results come back in a single page
            val items = CookieReviewManager.searchCookie(search)
            val cookies = items?.map{CookieSearchResult.SearchResult(it)} ?: emptyList()

            return LoadResult.Page(
                    data = cookies,
                    prevKey = null,
                    nextKey = null)
        }
    }
}
