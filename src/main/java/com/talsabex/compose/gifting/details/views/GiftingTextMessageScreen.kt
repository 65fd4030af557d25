/*
 * Renders a form for editing a gift's text message. It has a multi-line text field, an explanation
 * line whose bracketed shortcodes are drawn bold, an apply-to-all checkbox and a save button. The
 * text and checkbox values live in local remembered state and reach the caller only when save is
 * clicked, through onSave.
 */
package com.talsabex.compose.gifting.details.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.forms.CleanTextField
import com.talsabex.compose.components.forms.LineType
import com.talsabex.compose.gifting.details.models.GiftingMessage
import com.talsabex.util.extensions.getSubstrings

@Composable
fun GiftingTextMessageScreen(
    initialText: String,
    onSave: (GiftingMessage.Text, Boolean) -> Unit,
) {
    // Seeded from initialText only on first composition; remember has no key, so later changes to
    // initialText do not replace what the user typed.
    var text by remember { mutableStateOf(initialText) }
    // Created once and handed to the text field; nothing in this function requests focus.
    val requester = remember{ FocusRequester() }
    // Starts unchecked each time the screen enters composition, whatever was chosen before.
    var isApplyingToAll by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.padding(top = 10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Box(
            modifier = Modifier
                .background(
                    MaterialTheme.colors.surface,
                    RoundedCornerShape(8.dp)
                )
        ) {
            CleanTextField(
                value = text,
                placeholder = stringResource(id = R.string.gifting_example_message),
                focusRequester = requester,
                lineType = LineType.Multi,
                keyboardType = KeyboardType.Text,
                maxLength = 150,
                onValueChange = { text = it }
            )
        }

        val explanation = stringResource(id = R.string.gifting_shortcode_explanation)
        // Ranges of the bracketed shortcodes, shown in bold
        val ranges = explanation.getSubstrings("\\[([^]]+)\\]")
        // Base style for the whole explanation; the shortcode spans below override its Medium
        // weight with Bold.
        val boldSecondary = MaterialTheme.typography.button.merge(TextStyle(
            color = MaterialTheme.colors.secondaryVariant,
            fontWeight = FontWeight.Medium
        ))
        // The plain text is appended first so the ranges, which index into explanation, line up
        // with the built string.
        val annotated = buildAnnotatedString {
            append(explanation)
            ranges.forEach {
                // Each range is inclusive while addStyle's end is exclusive, hence last + 1; a
                // shortcode "[name]" at 4..9 is styled from 4 until 10.
                addStyle(
                    style = SpanStyle(
                        color = MaterialTheme.colors.secondaryVariant,
                        fontWeight = FontWeight.Bold
                    ),
                    start = it.first,
                    end = it.last + 1
                )
            }
        }

        Text(annotated, style = boldSecondary)

        Box(
            modifier = Modifier
                .background(
                    MaterialTheme.colors.surface,
                    RoundedCornerShape(8.dp)
                )
                .fillMaxWidth()
        ) {
            // Centered inside the full-width box, so the checkbox and label sit in the middle
            // rather than at the start.
            Row(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Checked and unchecked colors are both primary, so the box keeps the same color
                // in either state.
                Checkbox(
                    checked = isApplyingToAll,
                    onCheckedChange = { isApplyingToAll = it },
                    colors = CheckboxDefaults.colors(
                        checkedColor = MaterialTheme.colors.primary,
                        uncheckedColor = MaterialTheme.colors.primary
                    )
                )

                Text(
                    stringResource(id = R.string.gifting_apply_message_to_all),
                    style = MaterialTheme.typography.button
                )
            }
        }

        // The only exit from this screen; the text and flag are read when the click happens, not
        // when the button is composed.
        PrimaryButton(
            stringResource(R.string.save_message_caps),
            modifier = Modifier.padding(top = 10.dp),
            onClick = { onSave.invoke(GiftingMessage.Text(text), isApplyingToAll) }
        )
    }
}
