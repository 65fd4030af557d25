/*
 * Calls onReview for each false value emitted by a Boolean flow, and ignores every true value.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import kotlinx.coroutines.flow.FlowCollector

private class ReviewCollector(
    private val onReview: () -> Unit
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) onReview()
    }
}
