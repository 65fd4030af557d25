package com.talsabex.compose.subscriptions.orderToday

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.talsabex.ui.components.LoadingIndicator

// Loading overlay shown inside an AnimatedVisibility block.
internal val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
    LoadingIndicator(
        modifier = Modifier.background(MaterialTheme.colors.surface.copy(alpha = 0.5f)),
    )
}
