/*
 * Shows a padded multiline text field for free-text feedback, capped at 150 characters and without
 * auto focus, along with a preview. The cell keeps no state of its own: the caller supplies the
 * text and gets each edit through onUpdate.
 */
package com.talsabex.compose.feedback.feedbackV2.feedback_cell_types

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talsabex.compose.components.forms.MultilineTextField

@Composable
fun FeedbackCommentCell(
    placeHolder: String,
    text: String = "",
    onUpdate: (String) -> Unit
) {
    Column(modifier = Modifier.padding(top = 10.dp)) {
        MultilineTextField(
            modifier = Modifier.padding(top = 10.dp),
            text = text,
            placeholder = placeHolder,
            maxChars = 150,
            autoFocus = false,
            onUpdate = { onUpdate(it) },
        )
    }
}

@Preview(showBackground = true)
@Composable
fun FeedbackCommentCellPreview() {

    // Holds the preview's comment, which onUpdate overwrites with each edit.
    var comment by remember {
        mutableStateOf("")
    }

    FeedbackCommentCell(
        "Let's go",
        onUpdate = {
            comment = it
        },
    )
}
