package shapes

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * The background of a store info tag: a label whose trailing edge is cut on a slant (the wider end
 * padding of the tag leaves room for the cut).
 */
class TagBackgroundShape : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val cut = size.height / 2f
        val path = Path().apply {
            if (layoutDirection == LayoutDirection.Ltr) {
                moveTo(0f, 0f)
                lineTo(size.width, 0f)
                lineTo(size.width - cut, size.height)
                lineTo(0f, size.height)
            } else {
                moveTo(size.width, 0f)
                lineTo(0f, 0f)
                lineTo(cut, size.height)
                lineTo(size.width, size.height)
            }
            close()
        }
        return Outline.Generic(path)
    }
}
