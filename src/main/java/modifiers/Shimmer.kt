package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import app.ui.components.shimmerBrush

/**
 * Draws the content, then sweeps the shimmer band of [shimmerBrush] across it (only where the
 * content is drawn), so a decoration glints over and over.
 */
fun Modifier.shimmer(): Modifier = composed {
    val brush = shimmerBrush()
    drawWithContent {
        drawContent()
        drawRect(brush = brush, blendMode = BlendMode.SrcAtop)
    }
}
