/*
 * Holds one shared composable lambda that draws the loading indicator on a 90%-opaque onPrimary
 * background.
 */
package app.loading

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.location.LoadingIndicator
import androidx.compose.material.MaterialTheme

object LoadingSingletons {
    /**
     * Stored once so callers reuse the same lambda instance.
     */
    val indicatorLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingIndicator(
            modifier = Modifier.background(MaterialTheme.colors.onPrimary.copy(alpha = 0.9f))
        )
    }
}
