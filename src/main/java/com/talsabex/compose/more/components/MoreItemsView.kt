/*
 * Draws one tappable settings row with an icon, a label that fills the remaining width, and an
 * optional trailing indicator that crossfades between a spinner and a chevron. The isLoading flag
 * picks the indicator and also turns off clicks while it is true.
 */
package com.talsabex.compose.more.components

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * icon is a drawable resource id passed to painterResource; onClick fires only when isLoading is
 * false.
 */
@Composable
fun SettingsItem(
  icon: Int,
  text: String,
  isLoading: Boolean = false,
  chevronHidden: Boolean = false,
  onClick: () -> Unit,
) {
  // Order matters: the outer 1dp padding sits outside the background and leaves gaps between
  // stacked rows. Clip comes before clickable, so the ripple stays inside the 10dp rounded shape.
  // The 16dp padding comes after clickable, so the padded area is part of the touch target.
  val rowModifier = Modifier
    .padding(vertical = 1.dp)
    .background(Color.White, RoundedCornerShape(10.dp))
    .clip(RoundedCornerShape(10.dp))
    .clickable(enabled = !isLoading, onClick = onClick)
    .padding(16.dp)

  Row(
    modifier = rowModifier,
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.SpaceBetween
  ) {
    // Unspecified tint keeps the drawable's own colours, and the label also serves as the content
    // description.
    Icon(
      painter = painterResource(id = icon),
      contentDescription = text,
      modifier = Modifier
        .padding(end = 12.dp)
        .size(25.dp),
      tint = Color.Unspecified
    )

    // weight(1f) gives the label all the width left after the icon and indicator, which pushes the
    // indicator to the end.
    Text(
      text = text,
      style = MaterialTheme.typography.body2.copy(
        textAlign = TextAlign.Start
      ),
      modifier = Modifier.weight(1f)
    )

    // When chevronHidden is true, the loading spinner is hidden as well.
    if(!chevronHidden) {
      // Spinner while loading, chevron otherwise
      Crossfade(targetState = isLoading, label = "") { state ->
        if(state) {
          // The spinner and the chevron share the 13.5dp size, so swapping them does not change
          // the row layout.
          CircularProgressIndicator(strokeWidth = 2.5.dp, modifier = Modifier
              .size(13.5.dp), color = Color.Gray)
        } else {
          Icon(
            Icons.Filled.KeyboardArrowRight, contentDescription = "",
            modifier = Modifier.size(13.5.dp), tint = Color.Gray)
        }
      }
    }
  }
}
