package com.talsabex.compose.subscriptions.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.talsabex.ui.components.LoadingIndicator

/** The pause screen's busy overlay: a dimmed full-size layer with the spinner, taking the taps under it. */
@Composable
fun Loader() {
    LoadingIndicator(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.2f)).clickable(enabled = true) {})
}

/** The cancel screen's busy overlay, drawn over its whole form. */
@Composable
fun LoadingScreen() = Loader()
