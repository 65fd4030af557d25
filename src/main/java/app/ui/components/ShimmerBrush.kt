package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush

/**
 * A light-grey placeholder brush whose bright band sweeps diagonally from the top-left corner to
 * [targetValue] px and starts again, for content that is still loading.
 */
@Composable
fun shimmerBrush(targetValue: Float = 1000f): Brush = PlaceholderBrush(targetValue)
