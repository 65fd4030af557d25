/*
 * Computes a predicate that is true only while edit mode is on and a review of the user's own
 * exists. Both states are read on each call, so the result follows their current values rather
 * than those seen at construction.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.customer.fragment.ReviewItem

private class EditReviewEnabled(
    private val editReview: MutableState<Boolean>,
    private val myReview: State<ReviewItem?>
) : () -> Boolean {
    override fun invoke(): Boolean = editReview.value && myReview.value != null

}
