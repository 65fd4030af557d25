/*
 * Contract for dialog content that receives a callback to close itself.
 */
package com.talsabex.compose.components

import androidx.compose.runtime.Composable

interface ComposableAlert {
    @Composable fun content(dismiss: () -> Unit)
}
