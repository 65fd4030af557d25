package app.ui.modifiers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/**
 * The look of a section container in a list: it spans the full width of its parent. Its inner
 * padding is left to the caller.
 */
fun Modifier.containerStyle(): Modifier = this.fillMaxWidth()
