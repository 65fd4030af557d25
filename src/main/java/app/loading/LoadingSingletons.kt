package app.loading

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.location.LoadingIndicator
import x0.s0_2

object LoadingSingletons {
    /**
     * Kept as one object-level lambda, so every ScreenLoading passes the same instance.
     */
    val indicatorLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingIndicator(
            modifier = Modifier.background(s0_2.a.h.copy(alpha = 0.9f))
        )
    }
}
