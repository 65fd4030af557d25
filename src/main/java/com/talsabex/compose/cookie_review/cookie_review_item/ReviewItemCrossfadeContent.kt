/*
 * Fades the review item screen between its loading and loaded forms whenever the shared loading
 * flag changes, filling the screen on the theme background. Only isLoading drives the fade; the
 * swipe state, view model, callbacks and mutable flags are carried through to
 * ReviewItemSwipeContent, which picks what to draw.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.talsabex.compose.components.SwipingStates
import com.talsabex.compose.cookie_review.cookie_review_item.view_model.CookieReviewItemViewModel

internal class ReviewItemCrossfadeContent(
    private val isLoading: State<Boolean>,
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
    /**
     * Crossfade keys on the flag's current value, so during a change both the old and new states
     * are composed at once, each getting its own ReviewItemSwipeContent called with that state's
     * boolean.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) = Crossfade(
        targetState = isLoading.value,
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background),
        label = "",
        content = { ReviewItemSwipeContent(swipingState, viewModel, onClose, navController, editReview, displayReviews, initialRating, fromVerifyScreen, onReview)(it) }
    )
}
