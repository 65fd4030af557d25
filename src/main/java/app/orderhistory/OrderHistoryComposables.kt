/*
 * Provides a lazy-list item block for the order history header, and that block only shows a
 * loading indicator.
 */
package app.orderhistory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.location.LoadingIndicator

object OrderHistoryComposables {

    val headerInfoContent: (@Composable LazyItemScope.() -> Unit) = {
        LoadingIndicator()
    }
}
