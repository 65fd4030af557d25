/*
 * Exposes the current value of a saving-in-progress state as a no-argument predicate.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.compose.runtime.State

private class SavingReviewFlag(private val isSavingReview: State<Boolean>) : () -> Boolean {
    override fun invoke(): Boolean = isSavingReview.value

}
