/*
 * Renders the given placeholder string as Text in body1 typography, colored black at 60% opacity,
 * overriding the style's color.
 */
package com.talsabex.compose.components.forms

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun SearchPlaceholderText(placeholderText: String) {
  Text(
    text = placeholderText,
    color = Color.Black.copy(alpha = 0.6f),
    style = MaterialTheme.typography.body1,
  )
}
