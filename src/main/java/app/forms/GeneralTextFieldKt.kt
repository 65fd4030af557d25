/*
 * Builds a rounded, full-width Material text input for forms that can cap input length and pass
 * keyboard focus to a following field. GeneralTextField picks its minimum height and single-line
 * mode from TextFieldType, picks the IME action from whether a next FocusRequester is given, and
 * filters each edit before calling the caller's onValueChange. Its default colors come from
 * getGeneralTextFieldColors, which reads the ambient content color and theme, so both must run
 * inside composition. The caller owns the text: the field shows only the value passed back in.
 */
package app.forms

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
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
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
import androidx.compose.ui.unit.dp
import app.theme.fieldBorder
import app.theme.fieldPlaceholder

/**
 * Later defaults build on earlier parameters: textStyle depends on isBold, and colors depends on
 * enabled and focusColor. So passing your own textStyle or colors makes isBold, or enabled and
 * focusColor, have no effect on them.
 */
@Composable
fun GeneralTextField(
        modifier: Modifier = Modifier,
        value: String,
        placeholder: String,
        focusRequester: FocusRequester = FocusRequester(),
        isBold: Boolean = false,
        textStyle: TextStyle =
                MaterialTheme.typography.body1.merge(
                        TextStyle(fontWeight = if (isBold) FontWeight.Bold else FontWeight.Normal)
                ),
        nextFocusRequester: FocusRequester? = null,
        shape: Shape = RoundedCornerShape(50.dp),
        focusColor: Color? = null,
        enabled: Boolean = true,
        colors: TextFieldColors = getGeneralTextFieldColors(enabled = enabled, focusColor = focusColor),
        maxLength: Int? = null,
        type: TextFieldType = TextFieldType.Single,
        keyboardType: KeyboardType = KeyboardType.Text,
        visualTransformation: VisualTransformation = VisualTransformation.None,
        leadingIcon: @Composable (() -> Unit)? = null,
        onValueChange: (String) -> Unit) {

    // Used by the keyboard actions below to clear focus on Done or move it on Next.
    val focusManager = LocalFocusManager.current

    // This is only a minimum height through defaultMinSize, so a Multi field starts at 120.dp and
    // can grow taller.
    val height =
            when (type) {
                TextFieldType.Single -> 50.dp
                TextFieldType.Multi -> 120.dp
            }

    // Offer "Next" when there is a field to move to, otherwise "Done".
    val keyboardOptions =
            KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    keyboardType = keyboardType,
                    imeAction = if (nextFocusRequester != null) ImeAction.Next else ImeAction.Done
            )

    // Read with enabled = true, so the placeholder keeps its enabled color even when the field is
    // disabled.
    val placeholderColor by colors.placeholderColor(enabled = true)

    // The caller's modifier is applied first, then width, minimum height and focus modifiers are
    // chained after it.
    TextField(
            modifier =
                    modifier
                            .fillMaxWidth()
                            .defaultMinSize(minHeight = height)
                            .focusRequester(focusRequester)
                            .focusOrder(
                                    remember(nextFocusRequester) {
                                        {
                                            // When nextFocusRequester is null, next is left unset
                                            // and default focus order applies. The block is
                                            // remembered per requester, so it is rebuilt only when
                                            // the requester changes.
                                            if (nextFocusRequester != null) {
                                                next = nextFocusRequester
                                            }
                                        }
                                    }
                            ),
            value = value,
            onValueChange =
                    remember(maxLength, onValueChange) {
                        { value ->
                            when (maxLength) {
                                // With no maxLength, every edit is forwarded unchanged.
                                null -> {
                                    onValueChange(value)
                                }
                                else -> {
                                    // An edit that would exceed the cap is dropped whole, not
                                    // truncated. With maxLength 5 and "abcde" shown, typing "f"
                                    // gives "abcdef", which has length 6, so the callback is
                                    // skipped and "abcde" stays. A long paste is discarded
                                    // entirely, and maxLength 0 accepts only empty text.
                                    if (value.length <= maxLength) {
                                        onValueChange(value)
                                    }
                                }
                            }
                        }
                    },
            enabled = enabled,
            textStyle = textStyle.copy(textAlign = TextAlign.Start),
            singleLine = type == TextFieldType.Single,
            shape = shape,
            colors = colors,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions =
                    KeyboardActions(
                            onDone = { focusManager.clearFocus(force = true) },
                            onNext = { focusManager.moveFocus(FocusDirection.Next) }
                    ),
            placeholder = {
                Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                ) {
                    // Uses the same textStyle as the input, so placeholder and typed text share
                    // font size and weight.
                    Text(placeholder, color = placeholderColor, style = textStyle)
                }
            },
            leadingIcon = leadingIcon
    )
}

/**
 * keepTextAlphaWhenDisabled defaults to enabled. So for a disabled field the text is dimmed unless
 * the caller passes true.
 */
@Composable
fun getGeneralTextFieldColors(
        enabled: Boolean,
        keepTextAlphaWhenDisabled: Boolean = enabled,
        focusColor: Color? = null
): TextFieldColors {
    // The ambient color combined with the ambient alpha, so disabled text follows the surrounding
    // content color.
    val contentColor = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
    // Disabled text is dimmed unless asked to keep its full alpha.
    val disabledTextColor =
            if (!keepTextAlphaWhenDisabled) contentColor.copy(alpha = ContentAlpha.disabled) else contentColor
    // A non-null focusColor replaces both the focused and unfocused indicator colors, so the
    // underline no longer changes with focus. Background switches between surface and background
    // by enabled, and both label colors are fieldBorder.
    val textColors =
            TextFieldDefaults.textFieldColors(
                    textColor = MaterialTheme.colors.onSurface,
                    disabledTextColor = disabledTextColor,
                    backgroundColor =
                            if (enabled) MaterialTheme.colors.surface else MaterialTheme.colors.background,
                    cursorColor = MaterialTheme.colors.primary,
                    focusedIndicatorColor = focusColor ?: MaterialTheme.colors.onSurface,
                    unfocusedIndicatorColor = focusColor ?: Color.fieldBorder,
                    focusedLabelColor = Color.fieldBorder,
                    unfocusedLabelColor = Color.fieldBorder,
                    placeholderColor = Color.fieldPlaceholder
            )
    return textColors
}
