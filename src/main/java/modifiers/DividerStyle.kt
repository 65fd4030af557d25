package modifiers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/** A divider between a screen's content and the notice under it: it spans the full width. */
fun Modifier.dividerStyle(): Modifier = fillMaxWidth()
