/*
 * Bundles the view model, navigation controller, shared mutable flags and review callback, so the
 * composable can be invoked later with no arguments. Since it stores the MutableState holders
 * themselves rather than their values, the screen and its caller share one set of flags.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.talsabex.compose.cookie_review.cookie_review_item.view_model.CookieReviewItemViewModel

internal class ReviewItemContent(
    private val viewModel: CookieReviewItemViewModel,
    private val navController: NavHostController,
    private val editReview: MutableState<Boolean>,
    private val displayReviews: MutableState<Boolean>,
    private val initialRating: MutableState<Int>,
    private val fromVerifyScreen: MutableState<Boolean>,
    private val onReview: () -> Unit
) {
    /**
     * Passes every stored field through unchanged by name, so the screen gets the same state
     * objects the caller holds.
     */
    @Composable
    operator fun invoke() = CookieReviewItemScreen(
        viewModel = viewModel,
        navController = navController,
        editReview = editReview,
        displayReviews = displayReviews,
        initialRating = initialRating,
        fromVerifyScreen = fromVerifyScreen,
        onReview = onReview
    )
}
