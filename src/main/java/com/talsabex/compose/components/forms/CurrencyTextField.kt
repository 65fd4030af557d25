/*
 * Provides an outlined Compose text field for money amounts. Each edit is reduced to digits and at
 * most one dot with two decimals, checked against an optional length cap, and only then passed to
 * onValueChange, so the caller's state holds the accepted text. When a next FocusRequester is
 * given, the keyboard shows Next, and focus order plus moveFocus(Down) carry focus to it.
 * Otherwise the keyboard shows Done, which clears focus. How the stored text is shown is left to
 * CurrencyVisualTransformation.
 */
package com.talsabex.compose.components.forms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusOrder
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * The field is controlled: it shows only the value passed in, so an edit that is rejected or
 * ignored by the caller leaves the text unchanged.
 */
@Composable
fun CurrencyTextField(
    value: String,
    placeholder: String,
    focusRequester: FocusRequester = FocusRequester(),
    next: FocusRequester? = null,
    shape: Shape = RoundedCornerShape(10.dp),
    colors: TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = MaterialTheme.colors.onBackground,
        backgroundColor = MaterialTheme.colors.background,
        cursorColor = MaterialTheme.colors.primary,
        focusedBorderColor = MaterialTheme.colors.onBackground,
        unfocusedBorderColor = MaterialTheme.colors.secondary,
        focusedLabelColor = MaterialTheme.colors.onBackground,
        placeholderColor = MaterialTheme.colors.secondaryVariant
    ),
    maxLength: Int? = null,
    lineType: LineType = LineType.Single,
    leadingIcon: @Composable (() -> Unit)? = null,
    enabled: Boolean = true,
    onValueChange: (String) -> Unit
) {
    val focusManager = LocalFocusManager.current

    // These heights are minimums through defaultMinSize, so a Multi field can still grow past
    // 120.dp.
    val height = when (lineType) {
        LineType.Single -> 50.dp
        LineType.Multi -> 120.dp
    }

    // Choosing the IME action from next decides which keyboardActions callback fires: onDone
    // without a next field, onNext with one.
    val imeAction = when (next) {
        null -> ImeAction.Done
        else -> ImeAction.Next
    }

    val keyboardType = KeyboardOptions(
        keyboardType = KeyboardType.Decimal,
        imeAction = imeAction
    )

    // The color is read with enabled = true, so the placeholder keeps its enabled color even when
    // the field is disabled.
    val placeholderColor = colors.placeholderColor(enabled = true)

    val modifier = Modifier
        .fillMaxWidth()
        .defaultMinSize(minHeight = height)
        .focusRequester(focusRequester)
        .focusOrder {
            // Setting down = next is what makes the onNext moveFocus(FocusDirection.Down) call
            // reach the given requester; without next, down is left as the default.
            when (next) {
                null -> {}
                else -> down = next
            }
        }

    val singleLine = when (lineType) {
        LineType.Single -> true
        LineType.Multi -> false
    }

    val textStyle = MaterialTheme.typography.body2.plus(TextStyle(textAlign = TextAlign.Start))

    // force = true clears focus even if the focused child would otherwise hold on to it.
    val keyboardActions = KeyboardActions(
        onDone = {
            focusManager.clearFocus(force = true)
        },
        onNext = {
            focusManager.moveFocus(FocusDirection.Down)
        }
    )

    // A new instance is created on every recomposition.
    val visualTransformation = CurrencyVisualTransformation()

    OutlinedTextField(
        value = value,
        onValueChange = {
            // Keep only digits and dots, with at most two digits after the first dot
            var newValue = it.replace(Regex("[^\\d\\.]"), "")
            // An edit that leaves more than one "." is dropped, keeping the previous value.
            if (newValue.count { c -> c == '.' } > 1) return@OutlinedTextField

            if (newValue.contains(".") && newValue.length > newValue.indexOf(".") + 3) {
                // Example: "12.345" has its dot at index 2, and its length 6 exceeds 5, so it
                // becomes "12.34".
                newValue = newValue.substring(0, newValue.indexOf(".") + 3)
            }

            maxLength?.let { maxLength ->
                if (newValue.length <= maxLength) {
                    // The length check counts the dot as well as digits, and an edit that is too
                    // long is dropped rather than cut. Example: with maxLength 4, "12.34" (length
                    // 5) is ignored.
                    onValueChange(newValue)
                }
            } ?: run { onValueChange(newValue) }
        },
        modifier = modifier,
        enabled = enabled,
        textStyle = textStyle,
        placeholder = {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = placeholder,
                    color = placeholderColor.value
                )
            }
        },
        leadingIcon = leadingIcon,
        keyboardOptions = keyboardType,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        visualTransformation = visualTransformation,
        shape = shape,
        colors = colors
    )
}

@Preview
@Composable
fun PreviewCurrencyTextField() {
    // The no-op callback means typing in the preview never changes the shown empty value.
    CurrencyTextField(
        value = "",
        placeholder = "",
        focusRequester = FocusRequester(),
        onValueChange = {}
    )
}
