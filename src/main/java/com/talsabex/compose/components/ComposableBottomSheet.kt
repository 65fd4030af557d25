/*
 * Contract for sheet content that receives a callback to close itself.
 */
package com.talsabex.compose.components

import androidx.compose.runtime.Composable

interface ComposableBottomSheet {
    @Composable fun content(dismiss: () -> Unit)
}
