package app.forms

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * A multiline text field that shows how many characters are left (of maxLength, 150 by default,
 * the same limit as the cookie notes) and drops edits beyond it. singleLine keeps it one row high;
 * cornerRadius is in pixels.
 */
@Composable
fun MultilineTextFieldWithCounter(
    text: String,
    singleLine: Boolean,
    placeHolder: String,
    cornerRadius: Int,
    maxLength: Int = 150,
    onValueChange: (String) -> Unit,
) {
    MultilineTextField(
        text = text,
        placeholder = placeHolder,
        counter = maxLength,
        showCounter = true,
        minHeight = if (singleLine) 50.dp else 150.dp,
        shape = RoundedCornerShape(cornerRadius.toFloat()),
        onValueChange = onValueChange,
    )
}
