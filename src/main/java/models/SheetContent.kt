package models

import androidx.compose.runtime.Composable

/** What a questionnaire sheet shows; [content] gets the callback that closes the sheet. */
class SheetContent(val content: @Composable (close: () -> Unit) -> Unit)
