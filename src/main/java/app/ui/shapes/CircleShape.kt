/*
 * Draws a fixed 50dp circle filled with one color and outlined by a 1dp ring of another, using
 * theme colors by default.
 */
package app.ui.shapes

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun CircleShape(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    borderColor: Color = MaterialTheme.colors.surface,
) {
    // Clipping before background makes the fill round; the fill uses borderColor and the ring uses
    // color.
    Box(
        modifier = modifier
            .size(50.dp)
            .clip(CircleShape)
            .background(borderColor)
            .border(1.dp, color, CircleShape)
    )

}
