/*
 * Wraps Material's OutlinedTextField into a borderless, focus-chained form input. The caller owns
 * both the text and the focus: it passes in the current value and a FocusRequester, and it
 * receives accepted edits through onValueChange. Whether a next requester is given decides both
 * the keyboard action and the downward focus link. Fields are therefore chained by handing each
 * one the following field's requester, and the last field gets none. LineType chooses between a
 * single-line field and a taller box that wraps text.
 */
package com.talsabex.compose.components.forms

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.focusOrder
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.talsabex.compose.theme.TalsabexTheme

@Composable
fun CleanTextField(
    value: String,
    placeholder: String,
    textStyle: TextStyle = MaterialTheme.typography.body2,
    focusRequester: FocusRequester,
    next: FocusRequester? = null,
    shape: Shape = RoundedCornerShape(10.dp),
    colors: TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = MaterialTheme.colors.primary,
        cursorColor = MaterialTheme.colors.primary,
        backgroundColor = Color.Transparent,
        focusedBorderColor = Color.Transparent,
        unfocusedBorderColor = Color.Transparent,
        focusedLabelColor = Color.Transparent,
        placeholderColor = MaterialTheme.colors.secondaryVariant
    ),
    maxLength: Int? = null,
    lineType: LineType = LineType.Single,
    keyboardType: KeyboardType = KeyboardType.Text,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    leadingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit
) {
    // Used by the keyboard actions below, either to clear focus after Done or to step focus Down
    // after Next.
    val focusManager: FocusManager = LocalFocusManager.current
    // Read as for an enabled field, so the placeholder keeps one tint whatever the enabled
    // parameter is.
    val placeholderColor: State<Color> = colors.placeholderColor(true)

    val minHeight: Dp = when (lineType) {
        LineType.Single -> 50.dp
        LineType.Multi -> 120.dp
    }

    // A field with no successor shows Done, and one with a successor shows Next; these match the
    // onDone and onNext handlers passed to the field.
    val imeAction: ImeAction = when (next == null) {
        true -> ImeAction.Done
        false -> ImeAction.Next
    }

    val keyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.Sentences,
        keyboardType = keyboardType,
        imeAction = imeAction
    )
    val focusModifier: Modifier = modifier
        .fillMaxWidth()
        .then(
            when (lineType) {
                // Only multi-line fields get the 120.dp minimum height, so even an empty box shows
                // room for several lines.
                LineType.Multi -> Modifier.defaultMinSize(
                    minHeight = minHeight
                )
                else -> Modifier
            }
        )
        .focusRequester(focusRequester = focusRequester)
        .focusOrder {
            // Ties the Down direction to next, so moveFocus(Down) from onNext lands on the chained
            // field rather than whichever field sits below on screen.
            if (next != null) down = next
        }

    val finalTextStyle: TextStyle = textStyle.copy(
        textAlign = TextAlign.Start
    )

    // Overlong edits are dropped whole rather than cut down. With maxLength 5 and value "abcd",
    // pasting "xy" yields "abcdxy" of length 6, so the value stays "abcd". A null maxLength means
    // no limit.
    OutlinedTextField(
        value = value,
        onValueChange = {
            if (maxLength == null || it.length <= maxLength)
                onValueChange(it)
        },
        modifier = focusModifier,
        enabled = enabled,
        textStyle = finalTextStyle,
        label = null,
        placeholder = {
            Text(
                text = placeholder,
                color = placeholderColor.value,
                style = textStyle,
                textAlign = TextAlign.Start
            )
        },
        leadingIcon = leadingIcon,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = KeyboardActions(
            onDone = { focusManager.clearFocus(force = true) },
            onNext = { focusManager.moveFocus(focusDirection = FocusDirection.Down) }
        ),
        singleLine = when (lineType) {
            // Any LineType other than Single turns singleLine off, so the text may wrap across
            // lines.
            LineType.Single -> true
            else -> false
        },
        shape = shape,
        colors = colors,
    )
}

@CPreview
@Composable
fun previewCleanTextField() {

    // The preview composes the app theme with no content inside it.
    TalsabexTheme {

    }
}
