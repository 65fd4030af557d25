/*
 * Clips a rectangle so its bottom edge becomes a wave of alternating quadratic curves, by
 * intersecting a wave path with the bounds.
 */
package app.ui.shapes

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.ceil

class ZigzagShape : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val path = Path()
        val zigzagPath = Path()
        val lineLength = with(density) { 250.dp.toPx() }
        val halfLength = lineLength / 2
        val ditchHeight = with(density) { 8.dp.toPx() }

        // Start at bottom left
        zigzagPath.moveTo(-halfLength / 2, size.height - ditchHeight)

        // Draw back and forth slopes across the width
        val numberOfSlopes = ceil(size.width / halfLength + 1).toInt()

        // Example at density 1 and width 1000px: halfLength is 125, so ceil(1000 / 125 + 1) = 9
        // curves. Starting at x = -62.5, they end at 1062.5, past the right edge. Each control
        // point sits 16px up or down in turn, so each curve crests 8px above or below the
        // baseline.
        for (i in 0 until numberOfSlopes) {
            zigzagPath.relativeQuadraticTo(
                dx1 = halfLength / 2f,
                dy1 = 2 * ditchHeight *
                        if (i % 2 == 0) -1f else 1f,
                dx2 = halfLength ,
                dy2 = 0f,
            )
        }
        // Block off the remaining rectangle area on top
        zigzagPath.lineTo(size.width, 0f)
        zigzagPath.lineTo(0f, 0f)

        // Combine the zigzag path with the container rectangle
        val rectanglePath = Path().apply { addRect(Rect(Offset.Zero, size)) }

        // Intersecting with the rectangle trims the overshoot on both sides.
        path.op(zigzagPath, rectanglePath, PathOperation.Intersect)

        return Outline.Generic(path)
    }
}
