/*
 * Stacks a caption-styled label above a GeneralTextField inside a Column, passing every parameter
 * except label and labelColor straight through, so the label adds no state of its own. The caller
 * holds the text in value and receives edits through onValueChange, while focusRequester and next
 * carry focus handling into the field. A preview renders one instance inside TalsabexTheme.
 */
package com.talsabex.compose.components.forms

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talsabex.compose.theme.TalsabexTheme

/**
 * The colors default is computed from the enabled value given in the same call, so changing
 * enabled alone also changes the default colors; an explicit colors argument replaces that.
 */
@Composable
fun LabeledTextField(
    value: String,
    label: String,
    placeholder: String,
    focusRequester: FocusRequester,
    boldText: Boolean = false,
    next: FocusRequester? = null,
    shape: Shape = RoundedCornerShape(10.dp),
    lineType: LineType = LineType.Single,
    keyboardType: KeyboardType = KeyboardType.Text,
    enabled: Boolean = true,
    labelColor: Color? = null,
    colors: TextFieldColors = getGeneralTextFieldColors(enabled),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    leadingIcon: (@Composable () -> Unit)? = null,
    onValueChange: (String) -> Unit
) {
    Column {
        // A null labelColor becomes Color.Unspecified, which lets Text take its color from the
        // style or the surrounding content color.
        Text(
            text = label,
            modifier = Modifier.padding(bottom = 4.dp),
            color = labelColor ?: Color.Unspecified,
            style = MaterialTheme.typography.caption
        )
        GeneralTextField(
            value = value,
            placeholder = placeholder,
            focusRequester = focusRequester,
            boldText = boldText,
            next = next,
            shape = shape,
            enabled = enabled,
            colors = colors,
            lineType = lineType,
            keyboardType = keyboardType,
            visualTransformation = visualTransformation,
            leadingIcon = leadingIcon,
            onValueChange = onValueChange,
        )
    }
}

@Preview(name = "default")
@Composable
fun LabeledTextFieldPreview() {
    TalsabexTheme {
        // Only the required arguments are set and the change lambda is empty, so the preview field
        // keeps showing "Test".
        LabeledTextField(
            value = "Test",
            label = "Name",
            placeholder = "Your name",
            focusRequester = FocusRequester()
        ) { }
    }
}
