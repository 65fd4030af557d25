/*
 * Shows a fading, mostly opaque loading overlay while isLoading is true, and hides the soft
 * keyboard when loading starts. A LaunchedEffect keyed on isLoading sets a local flag, and
 * AnimatedVisibility fades the overlay in or out from that flag rather than from the parameter
 * itself.
 */
package com.talsabex.compose.loading

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.sourcelabel.clickableNoFeedBack
import com.talsabex.ui.components.LoadingIndicator
import kotlinx.coroutines.launch

@Composable
fun ScreenLoading(isLoading: Boolean) {
    val coroutineScope = rememberCoroutineScope()
    // Kept apart from isLoading so visibility only changes through the effect below.
    var displayLoadingIndicator by remember { mutableStateOf(false) }
    val controller = LocalSoftwareKeyboardController.current

    // Runs again each time isLoading changes; on true the keyboard is hidden before the flag is
    // set.
    LaunchedEffect(isLoading) {
        if (isLoading) {
            coroutineScope.launch {
                controller?.hide()
                displayLoadingIndicator = true
            }
        } else {
            displayLoadingIndicator = false
        }
    }

    AnimatedVisibility(
        visible = displayLoadingIndicator,
        // No-op click handler so taps don't reach the content underneath the overlay
        modifier = Modifier.clickableNoFeedBack {},
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // The onPrimary background at 0.9 alpha leaves the content beneath faintly visible.
        LoadingIndicator(
            modifier = Modifier.background(MaterialTheme.colors.onPrimary.copy(0.9f))
        )
    }
}
