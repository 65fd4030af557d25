/*
 * Builds a rounded-rectangle outline whose left side, right side or both can be pushed inward to a
 * V-shaped notch at mid-height. A single Path is traced clockwise from the top edge, down the
 * right side, along the bottom and up the left side. The side setting chooses a notched or a
 * straight version of each vertical edge. All sizes are raw pixels, since density is not used.
 */
package app.ui.shapes

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * depth is the diameter of each corner arc and the inset of the straight edges, in pixels; side
 * picks which vertical edges get the notch, and BOTH is handled in both when blocks.
 */
class NotchShape(
    private val depth: Float = 6f,
    private val side: NotchSide = NotchSide.RIGHT
) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val path = Path().apply {
            // Top edge (left to right)
            moveTo(depth, 0f)
            // Because forceMoveTo is false, each arcTo first draws a line from the current point
            // to the arc's start, which joins the straight edges to the corners.
            lineTo(size.width - depth, 0f)
            when(side) {
                // The top-right arc sweeps 135 degrees instead of 90, stopping partway round the
                // corner. The edge then runs inward to 93 percent of the width at mid-height and
                // back out; e.g. width 200 puts the notch tip at x = 186.
                NotchSide.RIGHT, NotchSide.BOTH -> {
                    // Top-right edge
                    arcTo(
                        rect = Rect(
                            offset = Offset(size.width - depth, 0f),
                            size = Size(depth, depth)
                        ),
                        startAngleDegrees = 270f,
                        sweepAngleDegrees = 135f,
                        forceMoveTo = false
                    )
                    // Right side top half
                    lineTo(x = size.width * (1F - 0.07F), y = size.height / 2)
                    // Right side bottom half
                    lineTo(x = size.width, y = size.height - depth)
                    // Bottom-right edge
                    arcTo(
                        rect = Rect(
                            offset = Offset(size.width - depth, size.height - depth),
                            size = Size(depth, depth)
                        ),
                        startAngleDegrees = 0f,
                        sweepAngleDegrees = 90f,
                        forceMoveTo = false
                    )
                }
                else -> {
                    // Top-right edge
                    arcTo(
                        rect = Rect(
                            offset = Offset(size.width - depth, 0f),
                            size = Size(depth, depth)
                        ),
                        startAngleDegrees = 270f,
                        sweepAngleDegrees = 90f,
                        forceMoveTo = false
                    )
                    // Right side
                    lineTo(size.width, size.height - depth)
                    // Bottom-right edge
                    arcTo(
                        rect = Rect(
                            offset = Offset(size.width - depth, size.height - depth),
                            size = Size(depth, depth)
                        ),
                        startAngleDegrees = 0f,
                        sweepAngleDegrees = 90f,
                        forceMoveTo = false
                    )
                }
            }
            // Bottom edge (right to left)
            lineTo(x = depth, y = size.height)
            when(side) {
                // Mirror of the right notch: the bottom-left arc sweeps 135 degrees, then the edge
                // runs to 7 percent of the width at mid-height, e.g. x = 14 for width 200, before
                // returning to the left edge at y = depth.
                NotchSide.LEFT, NotchSide.BOTH -> {
                    // Bottom-left edge
                    arcTo(
                        rect = Rect(
                            offset = Offset(0f, size.height - depth),
                            size = Size(depth, depth)
                        ),
                        startAngleDegrees = 90f,
                        sweepAngleDegrees = 135f,
                        forceMoveTo = false
                    )
                    // Left side bottom half
                    lineTo(x = size.width * .07F, y = size.height / 2)
                    // Left side top half
                    lineTo(x = 0f, y = depth)
                    // Top-left edge
                    arcTo(
                        rect = Rect(
                            offset = Offset(0f, 0f),
                            size = Size(depth, depth)
                        ),
                        startAngleDegrees = 180f,
                        sweepAngleDegrees = 90f,
                        forceMoveTo = false
                    )
                }
                else -> {
                    // Bottom-left edge
                    arcTo(
                        rect = Rect(
                            offset = Offset(0f, size.height - depth),
                            size = Size(depth, depth)
                        ),
                        startAngleDegrees = 90f,
                        sweepAngleDegrees = 90f,
                        forceMoveTo = false
                    )
                    // Left side
                    lineTo(0f, depth)
                    // Top-left edge
                    arcTo(
                        rect = Rect(
                            offset = Offset(0f, 0f),
                            size = Size(depth, depth)
                        ),
                        startAngleDegrees = 180f,
                        sweepAngleDegrees = 90f,
                        forceMoveTo = false
                    )
                }
            }

            // The top-left arc ends at the top of its corner, (depth / 2, 0), and close draws the
            // short line back to the start at (depth, 0).
            close()
        }
        return Outline.Generic(path)
    }
}
