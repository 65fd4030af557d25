/*
 * Wraps a Material TextField as a controlled, chainable form input. The caller owns the text: each
 * edit passes through a length gate before it reaches onValueChange. A required focusRequester and
 * an optional nextFocus decide both the keyboard action button and the focus order, so fields can
 * be linked one after another. TextFieldLineMode chooses between a single-line field and a
 * multi-line field capped at 120.dp.
 */
package app.forms

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusOrder
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.appTypography
import theme.placeholderGrey

/**
 * Every field in a chain needs its own FocusRequester, and the next field's requester is passed as
 * nextFocus.
 */
@Composable
fun CleanTextField(
    value : String,
    placeholder : String,
    textStyle: TextStyle = MaterialTheme.appTypography.body,
    focusRequester : FocusRequester,
    nextFocus : FocusRequester? = null,
    shape: Shape = RoundedCornerShape(10.dp),
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(
        textColor = MaterialTheme.colors.onSurface,
        backgroundColor = Color.Transparent,
        cursorColor = MaterialTheme.colors.onSurface,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        focusedLabelColor = Color.Transparent,
        placeholderColor = Color.placeholderGrey
    ),
    maxLength: Int? = null,
    lineLimits: TextFieldLineMode = TextFieldLineMode.Single,
    keyboardType: KeyboardType = KeyboardType.Text,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    leadingIcon: @Composable (() -> Unit)? = null,
    enabled : Boolean = true,
    modifier: Modifier = Modifier,
    onValueChange : (String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    // Only the Multi height reaches the modifier, as a maximum; Single fields are kept to one line
    // by singleLine instead.
    val textFieldHeight = when (lineLimits) {
        TextFieldLineMode.Single -> 50.dp
        TextFieldLineMode.Multi -> 120.dp
    }

    // "Next" when another field follows, otherwise "Done"
    val imeAction = if (nextFocus != null) ImeAction.Next else ImeAction.Done
    // Sentence capitalization is requested whatever keyboardType is given.
    val defaultKeyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.Sentences,
        keyboardType = keyboardType,
        imeAction = imeAction
    )

    // Read with enabled = true, so the placeholder keeps its enabled colour even when the field is
    // disabled.
    val placeholderColor by colors.placeholderColor(enabled = true)

    // The caller's modifier comes first, so its settings are applied before the full width, the
    // height cap and the focus setup added here.
    val focusOrderModifier =
        modifier
        .fillMaxWidth()
        .then(if (lineLimits == TextFieldLineMode.Multi) Modifier.heightIn(max = textFieldHeight) else Modifier)
        .focusRequester(focusRequester)
        .focusOrder {
            // With no nextFocus, the default focus order is left unchanged.
            if (nextFocus != null) next = nextFocus
        }

    // onNext moves focus in the Down direction through the focus manager, and onDone clears focus
    // with force set to true.
    val defaultKeyboardActions = KeyboardActions(onNext = {
        focusManager.moveFocus(FocusDirection.Down)
    }, onDone = {
        focusManager.clearFocus(true)
    })

    // An edit over the limit is rejected whole, not cut short: with maxLength 5 and "abcde",
    // typing "f" gives "abcdef" (length 6), so nothing is sent and the field keeps showing
    // "abcde".
    val onValueChangeWithMaxLength = {text:String ->
        if (maxLength == null || text.length <= maxLength) {
            // Because value comes only from the caller, skipping this call leaves the displayed
            // text unchanged.
            onValueChange(text)
        }
    }

    // Text alignment is forced to Start for both the input and the placeholder, overriding any
    // alignment set in textStyle.
    TextField(
        value = value,
        onValueChange = onValueChangeWithMaxLength,
        modifier = focusOrderModifier,
        enabled = enabled,
        textStyle = textStyle.copy(textAlign = TextAlign.Start),
        placeholder = {
            Text(
                text = placeholder,
                color = placeholderColor,
                textAlign = TextAlign.Start,
                style = textStyle
            )
        },
        leadingIcon = leadingIcon,
        visualTransformation = visualTransformation,
        keyboardOptions = defaultKeyboardOptions,
        keyboardActions = defaultKeyboardActions,
        singleLine = lineLimits == TextFieldLineMode.Single,
        shape = shape,
        colors = colors
    )
}
