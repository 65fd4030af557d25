/*
 * Holds one stored composable lambda for a lazy list item that shows a 40 dp loading indicator.
 */
package com.talsabex.compose.cookie_review.cookie_search_screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.talsabex.ui.components.LoadingIndicator

object `ComposableSingletons$CookieSearchRootScreenKt` {
    internal val `lambda-1` : @Composable LazyItemScope.() -> Unit = {
        LoadingIndicator(size = 40.dp)
    }
}
