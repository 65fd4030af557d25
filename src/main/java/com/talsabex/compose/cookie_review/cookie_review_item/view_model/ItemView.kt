/*
 * List rows: either a review, which may be null, or a spacer.
 */
package com.talsabex.compose.cookie_review.cookie_review_item.view_model

import com.customer.fragment.ReviewItem

sealed class ItemView {
    class ReviewView(val reviewItem: ReviewItem?) : ItemView()
    object Spacer : ItemView()
}
