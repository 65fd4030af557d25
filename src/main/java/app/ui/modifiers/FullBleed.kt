package app.ui.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Lets an item of a horizontally padded list span the full width: it is measured [horizontal]
 * wider on each side and placed that far to the left, so it reaches both edges of the parent.
 */
fun Modifier.fullBleed(horizontal: Dp = 15.dp): Modifier = layout { measurable, constraints ->
    val extra = horizontal.roundToPx() * 2
    val width = if (constraints.hasBoundedWidth) constraints.maxWidth + extra else constraints.maxWidth
    val placeable = measurable.measure(constraints.copy(minWidth = width, maxWidth = width))
    val shown = if (constraints.hasBoundedWidth) constraints.maxWidth else placeable.width
    layout(shown, placeable.height) {
        placeable.place(-(placeable.width - shown) / 2, 0)
    }
}
