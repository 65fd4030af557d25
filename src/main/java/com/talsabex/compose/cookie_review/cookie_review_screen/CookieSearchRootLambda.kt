/*
 * Shows the cookie search screen as a composable function that takes a close callback, linking the
 * category action to the review view model and category id.
 */
package com.talsabex.compose.cookie_review.cookie_review_screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel

import com.talsabex.compose.cookie_review.cookie_search_screen.CookieSearchRootScreen
import com.talsabex.compose.cookie_review.cookie_search_screen.CookieSearchViewModel

internal class CookieSearchRootLambda(
    private val cookieScreenViewModel: CookieReviewViewModel,
    private val categoryId: String
) : @Composable (() -> Unit) -> Unit {
    @Composable
    override fun invoke(close: () -> Unit) {
        CookieSearchRootScreen(
            viewModel<CookieSearchViewModel>(),
            CookieSearchCategoryAction(cookieScreenViewModel, categoryId),
            remember(close) { CookieSearchDismissAction(close) }
        )
    }
}
