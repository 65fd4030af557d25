/*
 * Builds a card outline with rounded corners and a half-elliptical notch that bites into the top
 * edge. createOutline converts the Dp settings to pixels and traces a polygon whose top edge dips
 * along the lower half of an ellipse. It then intersects that polygon with a full-size rounded
 * rectangle, which rounds the corners and trims anything above the top edge.
 */
package com.talsabex.compose.components.card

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

class VoucherShape(
    private val cutOutHeight: Dp = 45.dp,
    private val cutOutWidth: Dp = 85.dp,
    private val cornerRadius: Dp = 10.dp
) : Shape {
    private fun calculateCornerRadius(density: Density): Float =
        with(density) { cornerRadius.toPx() }

    private fun calculateCutoutHeight(density: Density): Float =
        with(density) { cutOutHeight.toPx() }

    private fun calculateCutoutWidth(density: Density): Float =
        with(density) { cutOutWidth.toPx() }


    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // The Dp settings become pixels for this density on each call, so the notch scales with
        // the screen.
        val cornerRadius = with(density) { calculateCornerRadius(density) }
        val cutOutHeight = with(density) { calculateCutoutHeight(density) }
        val cutOutWidth = with(density) { calculateCutoutWidth(density) }
        val cutoutPath = Path()
        cutoutPath.apply {
            // The ellipse centre sits 10 raw pixels above the top edge, so the notch depth is
            // cutOutHeight/2 minus 10 px. At density 2, a 90 px height gives a 35 px deep, 170 px
            // wide notch. Sweeping −180° from 180° traces the ellipse's lower half from left to
            // right.
            reset()

            // Semicircular notch centred on the top edge
            arcTo(
                Rect(
                    offset = Offset(size.width / 2 - cutOutWidth / 2, -(cutOutHeight / 2 + 10)),
                    size = Size(cutOutWidth, cutOutHeight)
                ),
                180f,
                -180f,
                false
            )

            // From the arc's right end the path visits each corner in turn, and close() returns it
            // to the arc's left end.
            lineTo(size.width, 0f)

            lineTo(size.width, size.height)

            lineTo(0f, size.height)

            lineTo(0f, 0f)
            close()
        }

        val roundedRectangle = Path().apply {
            addRoundRect(
                RoundRect(
                    rect = size.toRect(),
                    topLeft = CornerRadius(cornerRadius, cornerRadius),
                    topRight = CornerRadius(cornerRadius, cornerRadius),
                    bottomRight = CornerRadius(cornerRadius, cornerRadius),
                    bottomLeft = CornerRadius(cornerRadius, cornerRadius)
                )
            )
        }

        val resultPath = Path().apply {
            op(cutoutPath, roundedRectangle, PathOperation.Intersect)
        }

        return Outline.Generic(resultPath)
    }
}
