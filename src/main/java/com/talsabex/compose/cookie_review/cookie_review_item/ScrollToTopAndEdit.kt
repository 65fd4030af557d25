/*
 * Scrolls a lazy list to its first item with animation, then turns on edit mode.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

internal class ScrollToTopAndEdit(
    private val scrollState: LazyListState,
    private val editReview: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        scrollState.animateScrollToItem(index = 0)
        // This runs only after the animated scroll has returned.
        editReview.value = true
    }
}
