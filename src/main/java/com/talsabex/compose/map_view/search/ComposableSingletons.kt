/*
 * Keeps one composable lambda, created once and reused, that draws the placeholder row for an
 * empty search result.
 */
package com.talsabex.compose.map_view.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.talsabex.R
import com.talsabex.compose.cookie_review.components.SimpleLineItemView

object ComposableSingletons {
    /**
     * Runs in LazyItemScope, so it can only be emitted as a lazy list item; the background is the
     * theme surface color at half opacity.
     */
    val lambda_1: @Composable LazyItemScope.() -> Unit = {
        SimpleLineItemView(
            title = stringResource(R.string.map_search_empty_title),
            subtitle = stringResource(R.string.map_search_empty_location),
            icon = R.drawable.ic_pink_cookie_stack,
            backgroundColor = MaterialTheme.colors.surface.copy(alpha = 0.5f)
        )
    }
}
