/*
 * Draws a card that fills the available width at a fixed 1.6 width-to-height ratio, with a drop
 * shadow, a border traced along NotchedShape and a background clipped to a separate shape, holding
 * the caller's content in a Box.
 */
package components.card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.notchBorder

/**
 * The border always follows NotchedShape, while shape only clips the fill, so with the default
 * rounded shape the notch shows as a drawn line rather than a cut.
 */
@Composable
fun GiftCardView(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(10.dp),
    borderShape: Shape = RoundedCornerShape(10.dp),
    borderWidth: Dp = 0.dp,
    notchBorderWidth: Dp = (-1).dp,
    notchBorderColor: Color = Color.notchBorder,
    backgroundColor: Color = MaterialTheme.colorScheme.primaryContainer,
    composeView: @Composable BoxScope.() -> Unit
) {
    // The caller's modifier is chained after clip and background, so padding it adds insets the
    // content, not the card; a 320dp-wide card is 200dp tall.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.6f)
            // borderWidth and borderShape drive the drop shadow
            .shadow(elevation = borderWidth, shape = borderShape, clip = false)
            .border(width = notchBorderWidth, color = notchBorderColor, shape = NotchedShape())
            .clip(shape)
            .background(backgroundColor)
            .then(modifier),
        content = composeView
    )
}
