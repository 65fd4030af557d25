/*
 * Shows text centred in a given style, with an optional font size that replaces the style's own.
 */
package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified

/**
 * Centred text in the given style at the given font size.
 */
@Composable
fun StyledText(
    text: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified,
    style: TextStyle,
) {
    // The default unspecified fontSize keeps the style's size; a specified one, e.g. 18.sp, goes
    // into a copy, so the caller's style is not changed.
    Text(
        text = text,
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = if (fontSize.isSpecified) style.copy(fontSize = fontSize) else style,
    )
}
