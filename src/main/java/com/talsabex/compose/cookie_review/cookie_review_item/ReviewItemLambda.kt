/*
 * Draws one review card holding the customer name and a tappable star row, each wrapped in a
 * SharedElement tied to the review list screen. Tapping a star sets displayReviews to false at
 * once. After 200 ms, a coroutine stores the chosen rating, scrolls the list to the top and then
 * sets editReview to true. The caller owns all the state, which arrives as MutableState handles
 * and the list's scroll state.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.talsabex.compose.cookie_review.components.StarRatingView
import com.talsabex.compose.shared_element_transition.SharedElement
import com.talsabex.compose.shared_element_transition.SharedTransition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps only the handles it is given; invoke writes to them when a star is tapped and never reads
 * them.
 */
internal class ReviewItemLambda(
    private val displayReviews: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val initialRating: MutableState<Int>,
    private val scrollState: LazyListState,
    private val editReview: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // The border color has alpha 0, so this border draws no visible outline.
        Box(
            modifier = Modifier
                .border(
                    width = 1.dp,
                    color = Color.White.copy(alpha = 0f),
                    shape = RoundedCornerShape(10.dp)
                )
        ) {
            SharedElement(
                key = SharedTransitionKey.CUSTOMER_NAME,
                screenKey = SharedTransitionKey.REVIEW_ITEM_LIST,
            ) { ReviewUserName() }

            SharedElement(
                key = SharedTransitionKey.STAR_REVIEW,
                screenKey = SharedTransitionKey.REVIEW_ITEM_LIST,
            ) {
                // The stars always start from rating 0; the value the user picks reaches the rest
                // of the code only through onClick.
                StarRatingView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    iconSize = 52.dp,
                    rating = 0,
                    sharedTransitionLabel = SharedTransition(
                        key = SharedTransitionKey.STAR_REVIEW_LABEL,
                        screenKey = SharedTransitionKey.REVIEW_ITEM_LIST
                    ),
                    onClick = { rating ->
                        displayReviews.value = false
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                // A coroutine is needed because animateScrollToItem suspends, so
                                // editReview becomes true only after the scroll to item 0 has
                                // finished.
                                coroutineScope.launch {
                                    initialRating.value = rating
                                    scrollState.animateScrollToItem(0)
                                    editReview.value = true
                                }
                            },
                            200
                        )
                    }
                )
            }
        }
    }
}
