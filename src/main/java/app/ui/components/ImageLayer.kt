package app.ui.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer

/**
 * Draws the content in its own offscreen layer, so a stacked image (a tinted backdrop, the picture
 * on it, a logo over it) is composed as one layer instead of blending into what lies below.
 */
fun Modifier.imageLayer(): Modifier = graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
