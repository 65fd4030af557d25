/*
 * Contract for alert content drawn by Compose that can close itself.
 */
package com.talsabex.ui.compose.components

import androidx.compose.runtime.Composable

interface ComposableAlert {
    @Composable
    fun content(dismiss: () -> Unit)
}
