/*
 * Builds a generic outline of two contours: a lower half-ellipse around the top centre joined to a
 * strip under the top edge, plus a separate bottom strip, each inset 15px per side.
 */
package com.talsabex.compose.components.card

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class TopBottomShadowShape : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val path = Path()
        // Strip heights use dp, but the other offsets are raw pixels, so the proportions shift
        // with density.
        val shadowTop = with(density) { 10.dp.toPx() }

        val boxWidth = with(density) { 45.dp.toPx() }
        val boxHeight = with(density) { 85.dp.toPx() }

        path.reset()

        // Half-ellipse cut-out centred horizontally above the top edge
        path.arcTo(
            rect = Rect(
                offset = Offset(
                    x = (size.width / 2) - (boxHeight / 2),
                    y = -(boxWidth / 2 + 10) - 10f
                ),
                size = Size(
                    width = boxHeight,
                    height = boxWidth
                )
            ),
            startAngleDegrees = 180f,
            sweepAngleDegrees = -180f,
            forceMoveTo = false,
        )

        // From the arc's right end, edges run to the right inset, down, left and back up; at
        // density 2, shadowTop is 20px, so the right edge ends at y=72.
        path.lineTo(size.width - 15f, -10f)

        path.lineTo(size.width - 15f, 42 + 10 + shadowTop)

        path.lineTo(15f, 40 + 10 + shadowTop)
        path.lineTo(15f, -10f)
        // A separate closed contour, shadowTop tall, flush with the bottom edge.
        path.addRect(
            rect = Rect(
                left = 15f,
                top = size.height - shadowTop,
                right = size.width - 15f,
                bottom = size.height
            )
        )
        return Outline.Generic(path)
    }
}
