/*
 * Provides a rounded outlined form text field built on Material OutlinedTextField, a helper that
 * derives its colors from the theme and the current content color, and a preview. GeneralTextField
 * sets its minimum height, keyboard action and focus order from lineType and next. It drops edits
 * that exceed maxLength before reporting them and draws the placeholder in the color taken from
 * the colors object. The caller owns the text: the field only shows value and reports accepted
 * edits through onValueChange. When next is given, both the Next key and the down focus direction
 * lead to that requester.
 */
package com.talsabex.compose.components.forms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusOrder
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsabex.compose.theme.TalsabexTheme

/**
 * The default textStyle reads boldText, so passing a custom textStyle makes boldText have no
 * effect. The default colors pass enabled as filled, which sets both the background choice and the
 * disabled text alpha.
 */
@Composable
fun GeneralTextField(
    modifier: Modifier = Modifier,
    value: String,
    placeholder: String,
    focusRequester: FocusRequester = FocusRequester(),
    boldText: Boolean = false,
    textStyle: TextStyle = MaterialTheme.typography.body2.plus(
        TextStyle(
            fontWeight = if (boldText) FontWeight.W600 else FontWeight.W400,
        )
    ),
    next: FocusRequester? = null,
    shape: Shape = RoundedCornerShape(50.dp),
    borderColor: Color? = null,
    enabled: Boolean = true,
    colors: TextFieldColors = getGeneralTextFieldColors(filled = enabled, borderColor = borderColor),
    maxLength: Int? = null,
    lineType: LineType = LineType.Single,
    keyboardType: KeyboardType = KeyboardType.Text,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    leadingIcon: @Composable (() -> Unit)? = null,
    onValueChange: (String) -> Unit
) {

    val focusManager = LocalFocusManager.current

    // These are minimum heights: a Multi field starts at 120dp and can grow taller with its
    // content.
    val height = when (lineType) {
        LineType.Single -> 50
        LineType.Multi -> 120
    }.dp

    // Done clears focus with force set to true, while Next moves focus down toward the requester
    // given as next.
    val imeAction = when (next) {
        null -> ImeAction.Done
        else -> ImeAction.Next
    }

    // Word capitalization and disabled autocorrect apply whatever keyboardType is passed.
    val keyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.Words,
        autoCorrect = false,
        keyboardType = keyboardType,
        imeAction = imeAction,
    )

    // The placeholder color is always taken for the enabled state, so it stays the same when the
    // field is disabled.
    val placeholderColor = colors.placeholderColor(true)

    OutlinedTextField(
        value = value,
        onValueChange = {
            if (maxLength != null) {
                // An edit that would exceed the limit is dropped whole rather than trimmed. For
                // example, with maxLength 5 and "abcd" shown, pasting "xyz" yields a length of 7,
                // so the field keeps "abcd".
                if (it.length <= maxLength) {
                    onValueChange(it)
                }
            } else {
                onValueChange(it)
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = height)
            .focusRequester(focusRequester)
            .focusOrder {
                // Pointing down at next keeps the focus order consistent with onNext's
                // moveFocus(FocusDirection.Down); without next, the default order applies.
                if (next != null) {
                    this.down = next
                }
            },
        enabled = enabled,
        textStyle = textStyle.copy(textAlign = TextAlign.Start),

        placeholder = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Reusing textStyle keeps the placeholder's weight and size matched to the entered
                // text.
                Text(
                    text = placeholder,
                    color = placeholderColor.value,
                    style = textStyle
                )
            }
        },
        leadingIcon = leadingIcon,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = KeyboardActions(
            onDone = {
                focusManager.clearFocus(true)
            },
            onNext = {
                focusManager.moveFocus(FocusDirection.Down)
            },
        ),
        singleLine = lineType == LineType.Single,
        shape = shape,
        colors = colors
    )
}

/**
 * filled picks background over surface, and enabled defaults to filled.
 */
@Composable
fun getGeneralTextFieldColors(
    filled: Boolean,
    enabled: Boolean = filled,
    borderColor: Color? = null
): TextFieldColors {

    val contentColor = LocalContentColor.current
    val contentAlpha = LocalContentAlpha.current
    // This alpha-adjusted content color only feeds disabledTextColor; enabled text uses
    // onBackground.
    val textColor = contentColor.copy(contentAlpha)
    val disabledTextColor = if (enabled) {
        textColor
    } else {
        textColor.copy(alpha = ContentAlpha.disabled)
    }
    val backgroundColor = if (filled) MaterialTheme.colors.background else MaterialTheme.colors.surface

    // A single borderColor overrides both the focused and unfocused borders; without it they fall
    // back to onBackground and secondary.
    val focusedBorderColorFinal = if (borderColor != null) {
        borderColor
    } else {
        MaterialTheme.colors.onBackground
    }
    val unfocusedBorderColorFinal = if (borderColor != null) {
        borderColor
    } else {
        MaterialTheme.colors.secondary
    }

    return TextFieldDefaults.outlinedTextFieldColors(
        textColor = MaterialTheme.colors.onBackground,
        disabledTextColor = disabledTextColor,
        backgroundColor = backgroundColor,
        cursorColor = MaterialTheme.colors.primary,

        focusedBorderColor = focusedBorderColorFinal,
        unfocusedBorderColor = unfocusedBorderColorFinal,

        focusedLabelColor = MaterialTheme.colors.onBackground,

        placeholderColor = MaterialTheme.colors.secondaryVariant,
    )
}

/**
 * The value is fixed at "" and the callback is empty, so typing in the preview leaves the field
 * blank.
 */
@Preview
@Composable
fun PreviewGeneralTextField() {
    TalsabexTheme {
        GeneralTextField(
            value = "",
            placeholder = "Placeholder",
        ) {

        }
    }
}
