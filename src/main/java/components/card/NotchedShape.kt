/*
 * Builds a card outline in pixels from dp sizes: a rectangle whose top edge dips along a
 * half-ellipse, intersected with a rounded rectangle that rounds the corners and cuts away
 * anything above the top edge. The resulting generic outline is what clip, border and shadow
 * follow when given this shape.
 */
package components.card

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Rounded card outline with an arc-shaped notch centred on the top edge.
 */
class NotchedShape(
    private val notchDepth: Dp = 45.dp,
    private val notchWidth: Dp = 85.dp,
    private val cornerRadius: Dp = 10.dp
) : Shape
{
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        with(density) {
            val cornerRadiusPx = cornerRadius.toPx()
            val notchDepthPx = notchDepth.toPx()
            val notchWidthPx = notchWidth.toPx()

            // Full rectangle whose top edge follows the notch arc
            val path = Path().apply {
                reset()
                // The ellipse box is centred horizontally and lifted 10 raw pixels, not dp, beyond
                // half its height. Sweeping -180° from 180° passes through 90°, the ellipse's
                // bottom in y-down coordinates, so the arc dips notchDepth/2 - 10px below the top
                // edge. At density 1 with defaults on a 320px card it spans x 117.5 to 202.5, and
                // its lowest point is 12.5px down; at density 2 it is 35px down.
                arcTo(
                    rect = Rect(
                        offset =
                            Offset(
                                (size.width / 2) - (notchWidthPx / 2),
                                -(notchDepthPx / 2 + 10),
                            ),
                        size = Size(notchWidthPx, notchDepthPx),
                    ),
                    startAngleDegrees = 180f,
                    sweepAngleDegrees = -180f,
                    forceMoveTo = false,
                )
                // From the arc's right end at y = -10px the outline runs round the card and closes
                // back to the arc's left end; the slivers above y = 0 are removed by the
                // intersection.
                lineTo(x = size.width, y = 0f)
                lineTo(x = size.width, y = size.height)
                lineTo(x = 0f, y = size.height)
                lineTo(x = 0f, y = 0f)
                close()
            }

            val path1 = Path().apply {
                val rect =
                    RoundRect(
                        rect = size.toRect(),
                        topLeft = CornerRadius(cornerRadiusPx),
                        topRight = CornerRadius(cornerRadiusPx),
                        bottomRight = CornerRadius(cornerRadiusPx),
                        bottomLeft = CornerRadius(cornerRadiusPx)
                    )
                addRoundRect(rect)
            }

            val mainPath = Path().apply {
                op(path, path1, PathOperation.Intersect)
            }

            return Outline.Generic(mainPath)
        }
    }
}
