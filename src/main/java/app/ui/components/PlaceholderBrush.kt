package app.ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The light-grey brush of a placeholder for content that is still loading: a bright band sweeps
 * diagonally from the top-left corner and starts again.
 */
object PlaceholderBrush {
    /** The sweep runs from the corner to [height] px, once a second. */
    @Composable
    operator fun invoke(height: Float = 1000f): Brush = sweep(height, 1000f)

    /** The sweep runs over 1000 px, once every [durationMillis]. */
    @Composable
    fun shimmer(durationMillis: Float = 1000f): Brush = sweep(1000f, durationMillis)

    @Composable
    private fun sweep(targetValue: Float, durationMillis: Float): Brush {
        val colors = listOf(
            Color.LightGray.copy(alpha = 0.6f),
            Color.LightGray.copy(alpha = 0.2f),
            Color.LightGray.copy(alpha = 0.6f),
        )
        val transition = rememberInfiniteTransition(label = "placeholder")
        val offset = transition.animateFloat(
            initialValue = 0f,
            targetValue = targetValue,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = durationMillis.toInt(), easing = LinearEasing),
                repeatMode = RepeatMode.Restart,
            ),
            label = "placeholder offset",
        )
        return Brush.linearGradient(
            colors = colors,
            start = Offset.Zero,
            end = Offset(x = offset.value, y = offset.value),
        )
    }
}
