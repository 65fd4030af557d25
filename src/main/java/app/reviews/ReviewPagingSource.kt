package app.reviews

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.customer.fragment.ReviewItems
import dalverix.ReviewState
import flavor.review.FilterReviewEvent
import app.data.CookieReviewRepository

/**
 * Used to load reviews in a pagination style
 */
class ReviewPagingSource(private val slug: String?,
												 private val reviewId: String?,
												 private val filterResponse: FilterReviewEvent)
	: PagingSource<String, ReviewState>() {

	private fun toPageItems(items: List<ReviewItems.Item>?, cursor: String?): List<ReviewState> {
		val pageItems = mutableListOf<ReviewState>()
		val reviewItems = items?.filter {
			// Keeps every item whose id differs from reviewId. An item or reviewItem that is null
			// has a null id, so it is dropped only when reviewId is also null.
			it?.reviewItem?.reviewId != reviewId
		}?.map {
			ReviewState.Loaded(it.reviewItem)
		}

		pageItems.addAll(reviewItems ?: listOf())

		// no cursor means this is the last page
		if (cursor == null) {
			// Empty is appended after the loaded reviews and only on the page with no cursor. It
			// acts as the end-of-list marker.
			pageItems.add(ReviewState.Empty)
		}
		return pageItems
	}

	override suspend fun load(params: LoadParams<String>): LoadResult<String, ReviewState> {

		// use `null` if it's a “refresh” load.
		val afterCursor: String? = when (params) {
			is LoadParams.Refresh -> null
			else -> params.key
		}

		val result = when (filterResponse) {
			is FilterReviewEvent.SortSelected -> {
				CookieReviewRepository.getCookieReviewItemsSort(
					cookieId = slug,
					after = afterCursor,
					sort = filterResponse.sort,
					limit = params.loadSize
				)

			}
			is FilterReviewEvent.IndexSelected -> {
				CookieReviewRepository.getCookieReviewItemsFilter(
					cookieId = slug,
					after = afterCursor,
					rating = filterResponse.index,
					limit = params.loadSize
				)
			}
		}

		if (result == null) {
			return LoadResult.Error(IllegalStateException("Failed to load page"))
		}

		// result is not null here, so items and cursor come from the repository response.
		val mappedValues = result?.items.let { toPageItems(items = it, cursor = result?.cursor) }
		return LoadResult.Page(
			data = mappedValues,
			prevKey = afterCursor,
			nextKey = result?.cursor
		)
	}

	override fun getRefreshKey(state: PagingState<String, ReviewState>): String? {
		// next key of the page closest to the anchor position, falling back to position 0
		return state.closestPageToPosition(state.anchorPosition ?: 0)?.nextKey
	}
}
