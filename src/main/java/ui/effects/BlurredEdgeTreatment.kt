/*
 * Wraps an optional shape: a shape clips the blur to it, while null (Unbounded) leaves it
 * unclipped.
 */
package ui.effects

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

@JvmInline
value class BlurredEdgeTreatment(
    val shape: Shape?
) {
    companion object {
        val Default = BlurredEdgeTreatment(RectangleShape)

        val Unbounded = BlurredEdgeTreatment(null)
    }
}
