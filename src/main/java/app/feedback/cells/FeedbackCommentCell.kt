/*
 * Wraps MultilineTextFieldWithCounter as a multi-line comment field that holds no state, so each
 * edit goes to onUpdate and the caller passes the new text back.
 */
package app.feedback.cells

import androidx.compose.runtime.Composable
import app.forms.MultilineTextFieldWithCounter

@Composable
fun FeedbackCommentCell(
    placeHolder: String,
    text: String = "",
    onUpdate: (String) -> Unit
) {
    MultilineTextFieldWithCounter(
        text = text,
        singleLine = false,
        placeHolder = placeHolder,
        cornerRadius = 150,
        onValueChange = { onUpdate(it) }
    )
}
