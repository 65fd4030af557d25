/*
 * Contract for bottom sheet content that is given a callback to close its container.
 */
package com.talsabex.ui.compose.components

import androidx.compose.runtime.Composable

interface ComposableBottomSheet {
    @Composable
    fun content(dismiss: () -> Unit)
}
