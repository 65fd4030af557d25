/*
 * Draws a small pill-like label: an optional 16dp icon followed by text, over a TagBackgroundShape
 * filled with backgroundColor. StoreHoursView uses it to show an open-late tag with a moon icon.
 * The caller's modifier comes first in the chain, so it applies outside the background and the
 * inner padding.
 */
package app.store.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import shapes.TagBackgroundShape

@Composable
fun StoreInfoTag(
  modifier: Modifier = Modifier,
  @DrawableRes icon: Int? = null,
  tag: String,
  style: TextStyle = MaterialTheme.typography.caption,
  color: Color = MaterialTheme.colors.onSurface,
  backgroundColor: Color = MaterialTheme.colors.surface
) {
  // The background is applied before the padding, so the shape fill covers the padded area. The
  // start inset shrinks from 8dp to 5dp when an icon leads, and the larger 15dp end inset leaves
  // room at the trailing side of the shape.
  Row(
    modifier = modifier
      .background(
        backgroundColor,
        shape = TagBackgroundShape()
      )
      .padding(
        top = 3.dp,
        start = if (icon != null) 5.dp else 8.dp,
        end = 15.dp,
        bottom = 3.dp
      ),
    horizontalArrangement = Arrangement.spacedBy(4.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    if (icon != null) {
      // Icon and text are tinted with color (onSurface unless given); backgroundColor changes only the fill.
      Icon(
        painterResource(icon),
        contentDescription = "moon icon",
        modifier = Modifier.size(16.dp),
        tint = color
      )
    }
    // The text uses the caption style unless the caller passes a different style.
    Text(
      text = tag,
      color = color,
      style = style
    )
  }
}
