package app.modifiers

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Makes a list item clickable, with the theme's press ripple. */
fun Modifier.clickableItem(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    clickable(enabled = enabled, onClick = onClick)
