/*
 * Pages one cookie's reviews through a Paging 3 PagingSource keyed by string cursors. Each load
 * calls either the sort or the filter fetch on CookieReviewManager, chosen by the SortFilterReview
 * variant, and turns the returned items into ItemView rows. The response cursor becomes the next
 * key, and a null cursor ends paging.
 */
package com.talsabex.compose.cookie_review.cookie_review_item.view_model

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.talsabex.compose.cookie_review.SortFilterReview
import com.talsabex.managers.CookieReviewManager
import com.customer.fragment.ReviewItems

class CookieReviewItemSource(
    val cookieId: String?,
    private val myReviewId: String?,
    private val filterResponse: SortFilterReview
) : PagingSource<String, ItemView>() {

    override fun getRefreshKey(state: PagingState<String, ItemView>): String? {
        // With no anchor position yet, the page nearest position 0 is used.
        val anchorPage = state.closestPageToPosition(state.anchorPosition ?: 0)
        return anchorPage?.nextKey
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, ItemView> {
        // A refresh always restarts from the first page with a null cursor, whatever key
        // getRefreshKey supplied.
        val cursor: String? = if (params is LoadParams.Refresh) null else params.key
        val response: ReviewItems? = when (filterResponse) {
            is SortFilterReview.Sort -> CookieReviewManager.fetchCookieReviewItemsSort(
                cookieId,
                cursor,
                filterResponse.sort,
                params.loadSize
            )

            is SortFilterReview.Filter -> CookieReviewManager.fetchCookieReviewItemsFilter(
                cookieId,
                cursor,
                filterResponse.filter,
                params.loadSize
            )
        }
        // A null response is a failed load, reported as an error rather than as the last page.
        if (response == null) return LoadResult.Error(IllegalStateException("Failed to load page"))
        val itemViewList: List<ItemView> = getItemViewList(response?.items, response?.cursor)
        // prevKey is the cursor this page was loaded with.
        return LoadResult.Page(
            data = itemViewList,
            prevKey = cursor,
            nextKey = response?.cursor
        )
    }

    // Drops the user's own review; a trailing spacer marks the last page.
    private fun getItemViewList(reviewList: List<ReviewItems.Item?>?, cursor: String?): List<ItemView> {
        val itemViewList: MutableList<ItemView> = mutableListOf()
        // When myReviewId is null, items with a null reviewItem or reviewId are dropped too, since
        // null equals null.
        val reviewItemList = reviewList?.filter { it?.reviewItem?.reviewId != myReviewId }
                                       ?.map { ItemView.ReviewView(it?.reviewItem) }
        // A null item list adds nothing, so a final page may hold only the spacer.
        reviewItemList?.let { itemViewList.addAll(reviewItemList) }
        if (cursor == null) {
            itemViewList.add(ItemView.Spacer)
        }
        return itemViewList
    }
}
