/*
 * Draws a two-segment toggle inside a rounded bordered row, each segment an equal-width label from
 * a string resource id. The segment whose id equals selectedItem is black with white text, the
 * other white with black text. Taps report the tapped id through onTabSelected; no selection is
 * stored, so the caller must pass it back.
 */
package com.talsabex.compose.components.forms

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsabex.R

/**
 * item1 and item2 serve as both label resource ids and tap values; if selectedItem matches
 * neither, both segments render unselected.
 */
@Composable
fun Switch(
  modifier: Modifier = Modifier,
  item1: Int,
  item2: Int,
  selectedItem: Int,
  onTabSelected: (Int) -> Unit,
) {
  // Corner percents are topStart, topEnd, bottomEnd, bottomStart, so each shape rounds only its
  // outer side, matching the row's 50% border.
  val leftCornerShape = RoundedCornerShape(50, 0, 0, 50)
  val rightCornerShape = RoundedCornerShape(0, 50, 50, 0)

  Row(
    modifier =
      modifier
        .fillMaxWidth()
        .border(1.dp, Color.Black, RoundedCornerShape(50)),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) {
    // Keyed on the callback and id, the remembered lambda stays the same across recompositions
    // until either changes.
    val onItem1Click = remember(onTabSelected, item1) { { onTabSelected(item1) } }
    // Clip precedes clickable so the ripple stays inside the rounded segment; padding comes last,
    // so the padded area is clickable.
    Text(
      text = stringResource(id = item1),
      modifier =
        Modifier
          .weight(1f)
          .background(
            color = if (selectedItem == item1) Color.Black else Color.White,
            shape = leftCornerShape,
          )
          .clip(leftCornerShape)
          .clickable(onClick = onItem1Click)
          .padding(horizontal = 16.dp, vertical = 8.dp),
      color = if (selectedItem == item1) Color.White else Color.Black,
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.h5,
    )

    val onItem2Click = remember(onTabSelected, item2) { { onTabSelected(item2) } }
    Text(
      text = stringResource(id = item2),
      modifier =
        Modifier
          .weight(1f)
          .background(
            color = if (selectedItem == item2) Color.Black else Color.White,
            shape = rightCornerShape,
          )
          .clip(rightCornerShape)
          .clickable(onClick = onItem2Click)
          .padding(horizontal = 16.dp, vertical = 8.dp),
      color = if (selectedItem == item2) Color.White else Color.Black,
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.h5,
    )
  }
}

/**
 * Previews the list label as selected, so the left segment appears highlighted; taps do nothing.
 */
@Preview
@Composable
fun PreviewSwitch() {
  Switch(
    item1 = R.string.label_toggle_list,
    item2 = R.string.label_toggle_map,
    selectedItem = R.string.label_toggle_list,
    onTabSelected = {},
  )
}
