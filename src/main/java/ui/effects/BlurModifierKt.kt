/*
 * Builds blur and clip modifiers on a graphics layer: edgeBlur does the work, and blur passes it
 * one radius for both axes plus the shape from a BlurredEdgeTreatment.
 */
package ui.effects

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.edgeBlur(
    horizontalBlurRadius: Dp,
    verticalBlurRadius: Dp,
    shape: Shape?
): Modifier {
    // With a shape the blur is clipped to it, so edges clamp; without one, Decal lets the blur
    // fade past the bounds.
    val edgeTreatment = if (shape != null) {
        TileMode.Clamp
    } else {
        TileMode.Decal
    }
    val clip = shape != null
    // No layer is added when there is no shape and either radius is zero; for example, 4.dp by
    // 0.dp unbounded returns the modifier unchanged.
    return if (horizontalBlurRadius > 0.dp && verticalBlurRadius > 0.dp ||
        clip
    ) {
        this.graphicsLayer {
            val xBlurPx = horizontalBlurRadius.toPx()
            val yBlurPx = verticalBlurRadius.toPx()
            // Checked again in pixels: with a shape but a zero radius, the layer only clips and
            // sets no render effect.
            if (xBlurPx > 0f && yBlurPx > 0f) {
                renderEffect =
                    BlurEffect(
                        xBlurPx,
                        yBlurPx,
                        edgeTreatment
                    )
            } else {
                renderEffect = null
            }
            this.shape = shape ?: RectangleShape
            this.clip = clip
        }
    } else {
        this
    }
}

fun Modifier.blur(
    radius: Dp,
    edgeTreatment: BlurredEdgeTreatment = BlurredEdgeTreatment.Default
): Modifier {
    // The default treatment clips the blur to a rectangle of the bounds.
    return edgeBlur(
        horizontalBlurRadius = radius,
        verticalBlurRadius = radius,
        shape = edgeTreatment.shape
    )
}
