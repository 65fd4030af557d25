/*
 * Renders a caller-controlled text input with a header row above it, holding a label and an
 * optional caption. Most arguments are passed unchanged to GeneralTextField, which draws the field
 * itself.
 */
package app.forms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.theme.appTypography
import app.theme.grey60

/**
 * The caller owns the text: value is shown as given, and each edit is only reported through
 * onValueChange. The colors default is built from whatever singleLine value the caller passes.
 */
@Composable
fun LabeledTextField(
    modifier: Modifier = Modifier,
    value: String,
    label: String,
    supportingText: String? = null,
    placeholder: String,
    focusRequester: FocusRequester = FocusRequester(),
    isError: Boolean = false,
    nextFocusRequester: FocusRequester? = null,
    shape: Shape = RoundedCornerShape(10.dp),
    mode: TextFieldMode = TextFieldMode.Single,
    imeAction: ImeAction = ImeAction.Next,
    singleLine: Boolean = true,
    textStyle: TextStyle = MaterialTheme.appTypography.label,
    textColor: Color? = null,
    colors: TextFieldColors = generalTextFieldColors(singleLine),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    trailingContent: (@Composable  () -> Unit)? = null,
    testTag: String? = null,
    onValueChange: (String) -> Unit
) {
    // The caller's modifier applies to the whole column (header and field together), not to the
    // field alone.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 6 dp bottom padding separates the header from the field. spacedBy adds its 6 dp gap
        // only when the caption is also present.
        Row(
            modifier = Modifier.padding(
                bottom = 6.dp
            ),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When textColor is null, Color.Unspecified lets the color from textStyle, or the
            // theme default, decide.
            Text(
                text = label,
                color = textColor ?: Color.Unspecified,
                style = textStyle
            )
            // The caption is added only for a non-null supportingText. An empty string still adds
            // an element and the gap before it.
            if (supportingText != null) {
                Text(
                    text = supportingText,
                    color = Color.grey60,
                    style = MaterialTheme.appTypography.caption
                )
            }
        }
        // The textStyle parameter styles only the label. The field's text always uses
        // appTypography.body, whatever the caller passes.
        GeneralTextField(
            modifier = Modifier.testTag(testTag ?: ""),
            value = value,
            placeholder = placeholder,
            focusRequester = focusRequester,
            isError = isError,
            textStyle = MaterialTheme.appTypography.body,
            nextFocusRequester = nextFocusRequester,
            shape = shape,
            singleLine = singleLine,
            colors = colors,
            mode = mode,
            imeAction = imeAction,
            visualTransformation = visualTransformation,
            trailingContent = trailingContent,
            onValueChange = onValueChange
        )
    }
}
