package modifiers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/** A row of a list: it spans the list's full width. */
fun Modifier.listItem(): Modifier = fillMaxWidth()
