package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The grey of a text field's placeholder (the same Grey40 the input fields use for theirs). */
val Color.Companion.placeholderGrey: Color
    @Composable
    get() = Color.Grey40
