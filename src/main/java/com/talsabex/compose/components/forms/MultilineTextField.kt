/*
 * Draws a fixed-height, bordered multi-line text field with an optional header above it and an
 * optional counter of remaining characters below it. The field is controlled: it shows only the
 * `text` it is given, and edits reach the caller through `onValueChange`, which must store them.
 * Edits longer than `maxChar` are dropped before that callback. The preview holds the text in
 * remembered state and writes each accepted edit back to it.
 */
package com.talsabex.compose.components.forms

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.talsabex.compose.theme.AndrewGray
import com.talsabex.compose.theme.TalsabexTheme

/**
 * A `maxChar` of null means there is no length limit, and no counter is shown even if
 * `displayCharCounter` is true.
 */
@Composable
fun MultilineTextField(
        modifier: Modifier = Modifier,
        text: String,
        placeholderText: String? = null,
        textStyle: TextStyle = MaterialTheme.typography.body2,
        maxChar: Int? = null,
        displayCharCounter: Boolean = false,
        height: Dp = 150.dp,
        shape: RoundedCornerShape = RoundedCornerShape(10.dp),
        borderColor: Color = Color.AndrewGray,
        textHeaderContent: (@Composable () -> Unit)? = null,
        onValueChange: (String) -> Unit
) {
    // The border and the clip both use `shape`, so the children are cut to the same rounded
    // corners that the border outlines.
    Column(
            modifier = modifier
                    .height(height)
                    .border(1.dp, borderColor, shape)
                    .clip(shape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        // The header is added only when one is passed, with 16dp of padding above it.
        textHeaderContent?.let {
            Box(modifier = Modifier.padding(top = 16.dp), contentAlignment = Alignment.TopStart) { textHeaderContent() }
        }

        // Weight 1 gives the field whatever height the header and counter leave out of `height`.
        val fieldModifier = Modifier.weight(1f)

        CleanTextField(
                value = text,
                placeholder = placeholderText ?: "",
                textStyle = textStyle,
                lineType = LineType.Multi,
                modifier = fieldModifier,
                focusRequester = FocusRequester()
        ) {
            // Drop edits that would exceed the character limit
            if (maxChar == null || maxChar >= it.length)
                // Equal length is accepted. With `maxChar` 50, a 51-character edit never reaches
                // the caller, so the shown text stays at 50 characters.
                onValueChange(it)
        }

        // The counter shows the remaining count, so 12 typed characters with a limit of 50 show
        // 38. It goes negative only if the caller passes text longer than `maxChar`.
        if (displayCharCounter && maxChar != null) {
            Text(
                    text = "${maxChar - text.length}",
                    style = MaterialTheme.typography.subtitle2,
                    textAlign = TextAlign.End,
                    modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                            .fillMaxWidth()
            )
        }
    }

}

@Preview(
        showBackground = true,
        widthDp = 327,
        heightDp = 500,
)
@Composable
fun PreviewMultiLineTextField() {
    // The field keeps no text of its own, so the preview must hold the text here.
    val text = remember { mutableStateOf("") }

    TalsabexTheme {
        MultilineTextField(
                text = text.value,
                placeholderText = "This is place holder text",
                maxChar = 50,
                displayCharCounter = true,
                modifier = Modifier
                        .padding(16.dp),
                height = 300.dp) {
            // Without this write-back, the preview field would keep showing an empty string.
            text.value = it
        }
    }

}
