/*
 * Switches into editing the user's review in two stages. It hides the other reviews at once, then,
 * about 200 ms later on the main thread, launches a coroutine that scrolls to the top and turns on
 * edit mode.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScheduleEditReview(
    private val displayReviews: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val scrollState: LazyListState,
    private val editReview: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Hide the other reviews
        displayReviews.value = false

        // Schedule a scroll top and focus on the edit review panel
        val handler = Handler(Looper.getMainLooper())
        // The main-looper handler runs the launch after the 200 ms pause, so the list changes from
        // hiding the reviews can apply before the scroll starts.
        handler.postDelayed({
            coroutineScope.launch { ScrollToTopAndEdit(scrollState, editReview).invoke() }
        }, 200)
    }

}
