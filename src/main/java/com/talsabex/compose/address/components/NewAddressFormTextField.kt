/*
 * Renders one field of a new-address form as an outlined text field whose shape, minimum height,
 * line mode and length cap depend on the field type. Focus is wired through the caller's
 * FocusRequester and an optional next requester: with next, the keyboard shows Next and moves
 * focus down to it; without it, Done clears focus. The caller owns the text state, receiving edits
 * through onValueChange and passing the result back as value.
 */
package com.talsabex.compose.address.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusOrder
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusOrder
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.compose.theme.grayE6
import com.talsabex.compose.theme.subtitleGray

/**
 * Give next only when another field should follow this one, because its presence alone decides
 * whether the keyboard action is Next or Done.
 */
@Composable
fun NewAddressFormTextField(
    modifier: Modifier = Modifier,
    value: String,
    placeholder: String,
    focusRequester: FocusRequester,
    next: FocusRequester? = null,
    typeNewAddress: NewAddressFormFieldType,
    optional: Boolean = false,
    numberKeyboard: Boolean = false,
    enabled: Boolean = true,
    onFocusChanged: (state: FocusState) -> Unit = {},
    onValueChange: (value: String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    // A var because the MultiLine branch below raises it to 120.dp; it must be settled before mod
    // reads it.
    var height = 50.dp

    val shape = when (typeNewAddress) {
        NewAddressFormFieldType.SingleLine -> {
            // The Int overload is a percentage, so 100 gives fully rounded, pill-shaped ends.
            RoundedCornerShape(100)
        }
        NewAddressFormFieldType.MultiLine -> {
            height = 120.dp
            RoundedCornerShape(10.dp)
        }
    }
    val isSingleLine = when (typeNewAddress) {
        NewAddressFormFieldType.SingleLine -> {
            true
        }
        NewAddressFormFieldType.MultiLine -> {
            false
        }
    }
    // Next pairs with onNext below, which only reaches the intended field because movement sets
    // focusOrder.down to next.
    val imeAction = if (next != null) {
        ImeAction.Next
    } else {
        ImeAction.Done
    }
    val keyboardType = if (numberKeyboard) {
        KeyboardType.Number
    } else {
        KeyboardType.Text
    }
    val keyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.Words,
        keyboardType = keyboardType,
        imeAction = imeAction
    )

    // Remembered by next so the same lambda is reused until the following field changes; when next
    // is null, down keeps its default target.
    val movement: (focusOrder: FocusOrder) -> Unit = remember(next) {
        { focusOrder ->
            if (next != null) {
                focusOrder.down = next
            }
        }
    }

    // defaultMinSize sets only a floor, so a multi-line field can still grow taller than 120.dp as
    // text wraps.
    val mod = modifier
        .fillMaxWidth()
        .defaultMinSize(minHeight = height)
        .focusRequester(focusRequester)
        .onFocusChanged(onFocusChanged)
        .focusOrder(movement)

    // A disabled field is marked by a grey fill as well as the grey disabled text colour.
    val background = if (enabled) {
        MaterialTheme.colors.background
    } else {
        Color.grayE6
    }

    val colors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = MaterialTheme.colors.onBackground,
        placeholderColor = MaterialTheme.colors.surface,
        disabledTextColor = Color.subtitleGray,
        backgroundColor = background,
        focusedBorderColor = MaterialTheme.colors.onBackground,
        unfocusedBorderColor = MaterialTheme.colors.secondary,
        focusedLabelColor = MaterialTheme.colors.onBackground,
        cursorColor = MaterialTheme.colors.primary,
    )

    val baseTextStyle = MaterialTheme.typography.body2
    val textStyle = baseTextStyle.plus(TextStyle(fontWeight = FontWeight.Bold, textAlign = TextAlign.Start))

    // force = true clears focus even if the focused element would otherwise refuse to release it.
    val onDone: (KeyboardActionScope.() -> Unit) = {
        focusManager.clearFocus(true)
    }
    val onNext: (KeyboardActionScope.() -> Unit) = {
        focusManager.moveFocus(FocusDirection.Down)
    }
    val keyboardActions = KeyboardActions(
        onDone = onDone,
        onNext = onNext
    )

    // Multi-line input is capped at this many characters
    val maxLength = 150
    // A multi-line edit longer than maxLength is dropped, not truncated, and the field keeps
    // showing the caller's old value. For example, with 150 characters, typing one more gives 151,
    // so onValueChange is not called; pasting 200 characters into an empty field is rejected
    // entirely. Single-line edits always pass through uncapped.
    val onChanged: (value: String) -> Unit = remember(typeNewAddress, onValueChange, maxLength) {
        { v ->
            when (typeNewAddress) {
                NewAddressFormFieldType.SingleLine -> {
                    onValueChange(v)
                }
                NewAddressFormFieldType.MultiLine -> {
                    if (v.length <= maxLength) {
                        onValueChange(v)
                    }
                }
            }
        }
    }
    OutlinedTextField(
        value = value,
        onValueChange = onChanged,
        modifier = mod,
        enabled = enabled,
        textStyle = textStyle,
        placeholder = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(
                    text = placeholder,
                    color = Color.subtitleGray
                )
                // Appends a smaller "(optional)" hint after the placeholder, spaced 4.dp apart,
                // shown only while the placeholder is.
                if (optional) {
                    Text(
                        text = "(optional)",
                        color = Color.subtitleGray,
                        fontSize = 12.sp
                    )
                }
            }
        },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = isSingleLine,
        shape = shape,
        colors = colors,
    )
}
