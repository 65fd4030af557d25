/*
 * Chooses, for one loading state, between a loading indicator and the swipeable coordinator layout
 * whose header holds the review item. The same swipe state object drives both the layout's drag
 * and the header's text fade, so they stay in step.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.talsabex.compose.components.CoordinatorLayout
import com.talsabex.compose.components.SwipingStates
import com.talsabex.compose.cookie_review.cookie_review_item.view_model.CookieReviewItemViewModel
import com.talsabex.ui.components.LoadingIndicator

internal class ReviewItemSwipeContent(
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
    operator fun invoke(isLoading: Boolean) {
        // Called by the crossfade with its per-state boolean rather than the live flag, so each
        // fading layer keeps the branch it started with.
        when (isLoading) {
            true -> LoadingIndicator()
            else ->         CoordinatorLayout(
                state = swipingState,
                header = { ReviewItemHeaderContent(swipingState, viewModel, onClose, navController, editReview, displayReviews, initialRating, fromVerifyScreen, onReview)() }
            )
        }
    }
}
