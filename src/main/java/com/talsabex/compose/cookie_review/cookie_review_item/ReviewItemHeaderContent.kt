/*
 * Draws the cookie header for the review item, fading its text with the swipe position and placing
 * the review content inside it. The mutable flags and callbacks arrive unchanged from
 * ReviewItemSwipeContent and are handed on to ReviewItemContent.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.talsabex.compose.components.SwipingStates
import com.talsabex.compose.cookie_review.cookie_review_item.view_model.CookieReviewItemViewModel

internal class ReviewItemHeaderContent(
    private val swipingState: SwipeableState<SwipingStates>,
    private val viewModel: CookieReviewItemViewModel,
    private val onClose: () -> Unit,
    private val navController: NavHostController,
    private val editReview: MutableState<Boolean>,
    private val displayReviews: MutableState<Boolean>,
    private val initialRating: MutableState<Int>,
    private val fromVerifyScreen: MutableState<Boolean>,
    private val onReview: () -> Unit
) {
    @Composable
    operator fun invoke() = CookieHeader(
        viewModel = viewModel,
        // Swipe progress measured towards the expanded state.
        textAlpha = when (swipingState.progress.to) {
            // Settled positions report a fraction of 1, so text is invisible when resting at
            // COLLAPSED and opaque elsewhere; mid-swipe towards COLLAPSED at 0.3 gives alpha 0.7,
            // towards any other state it gives 0.3.
            SwipingStates.COLLAPSED -> 1 - swipingState.progress.fraction
            else -> swipingState.progress.fraction
        },
        onClose = onClose,
        content = {
            ReviewItemContent(
                viewModel = viewModel,
                navController = navController,
                editReview = editReview,
                displayReviews = displayReviews,
                initialRating = initialRating,
                fromVerifyScreen = fromVerifyScreen,
                onReview = onReview
            )()
        }
    )
}
