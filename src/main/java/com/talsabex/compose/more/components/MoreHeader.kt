/*
 * Shows a single header label in the theme's h3 style, aligned to the start, with fixed padding.
 */
package com.talsabex.compose.more.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun MoreHeader(
  text: String
) {
  // Copying h3 keeps the theme's font and size but forces start alignment; the 18dp vertical
  // padding spaces the header from nearby content.
  Text(
    text = text,
    style = MaterialTheme.typography.h3.copy(
      textAlign = TextAlign.Start
    ),
    modifier = Modifier.padding(horizontal = 8.dp, vertical = 18.dp)
  )
}
