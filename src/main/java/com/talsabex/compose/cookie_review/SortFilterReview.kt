/*
 * Carries one review-list choice: either a ReviewSort ordering or an integer filter.
 */
package com.talsabex.compose.cookie_review

import com.customer.type.ReviewSort

sealed class SortFilterReview {
    class Sort(val sort: ReviewSort) : SortFilterReview()
    class Filter(val filter: Int) : SortFilterReview()
}
