/*
 * Defines the two selections the review filter panel can report: a chosen sort order or a chosen
 * rating index.
 */
package flavor.review

import com.customer.type.ReviewSort

sealed class FilterReviewEvent {
    class SortSelected(val sort: ReviewSort) : FilterReviewEvent()
    class IndexSelected(val index: Int) : FilterReviewEvent()
}
