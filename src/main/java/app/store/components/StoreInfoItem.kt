/*
 * Shows one line of store information as an icon followed by body text, both tinted with the same
 * color. The text becomes tappable only when a click handler is supplied.
 */
package app.store.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun StoreInfoItem(
  @DrawableRes icon: Int,
  text: String,
  color: Color = MaterialTheme.colors.onSurface,
  onClickAction: (() -> Unit)? = null
) {
  Row(
    horizontalArrangement = Arrangement.spacedBy(7.dp),
    verticalAlignment = Alignment.Top
  ) {
    // The content description is the same fixed string for every icon, whichever drawable is
    // shown.
    Icon(
      painter = painterResource(icon),
      contentDescription = "store info icon",
      modifier = Modifier.size(24.dp),
      tint = color
    )
    // The Row aligns children to the top, so the 3dp top padding moves the text down next to the
    // 24dp icon. Only the text takes clicks; the icon never does.
    Text(
      text = text,
      color = color,
      textAlign = TextAlign.Start,
      style = MaterialTheme.typography.body2,
      modifier = Modifier
        .padding(top = 3.dp)
        .clickable(enabled = onClickAction != null) {
          // With no handler, clickable is disabled and this block never runs.
          onClickAction?.invoke()
        }
    )
  }
}
