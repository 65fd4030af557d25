package app.draganddrop

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import android.graphics.Canvas
import android.graphics.Point
import android.view.View

/**
 * A [View.DragShadowBuilder] that draws a shadow from the given [drawBlock].
 * @param density [density] is used to round [size] to whole pixels.
 * @param size is the size of the shadow in pixels.
 * @param drawBlock draws the dragged element onto the shadow.
 */
internal class LayerDragShadowBuilder(
    private val density: Density,
    private val size: Size,
    private val drawBlock: DrawScope.() -> Unit,
) : View.DragShadowBuilder() {

    /**
     * The pixel size is converted to dp and back with roundToPx, so the shadow gets whole pixels,
     * e.g. a width of 100.6 becomes 101. The touch point is the centre of the rounded shadow.
     */
    override fun onProvideShadowMetrics(shadowSize: Point, touchPoint: Point) {

        // shadowSize defines the width and height of the drag shadow.
        shadowSize.set(density.run { size.width.toDp().roundToPx() }, density.run { size.height.toDp().roundToPx() })

        // touchPoint represents the point on the shadow that is to be placed
        // directly beneath the users touch point.
        touchPoint.set(shadowSize.x / 2, shadowSize.y / 2)
    }

    override fun onDrawShadow(canvas: Canvas) {
        // Layout direction is fixed to Ltr here. The unrounded size is used, so the drawing can
        // differ from the shadow bounds by under a pixel.
        CanvasDrawScope().draw(
            canvas = androidx.compose.ui.graphics.Canvas(canvas),
            density = density,
            layoutDirection = LayoutDirection.Ltr,
            size = this.size,
            block = drawBlock
        )
    }

}
