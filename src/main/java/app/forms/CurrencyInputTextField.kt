/*
 * A single-line money entry field that filters every edit before passing it to the caller. The
 * caller owns the text: the field only shows `text`, and each edit is cleaned up and then either
 * handed to onValueChange or dropped. A local focus flag is fed by focus events and reset when Tab
 * or the Done action leaves the field. That flag, together with whether any text exists, decides
 * how the label looks. The decoration draws the placeholder as a floating label and puts the
 * currency symbol in front of the digits once something has been typed.
 */
package app.forms

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusOrder
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import theme.appTypography
import app.theme.fieldAccent
import app.theme.fieldBorder
import com.pos.type.Currency

/**
 * maxDigits limits the length of the whole cleaned string, decimal point included, so with
 * maxDigits = 5 the value "12.34" fits but "123.45" is rejected.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CurrencyInputTextField(
    modifier: Modifier = Modifier,
    text: String,
    placeholderText: String,
    currency: Currency,
    focusManager: FocusManager = LocalFocusManager.current,
    focusRequester: FocusRequester = remember { FocusRequester() },
    focusRequesterNext: FocusRequester? = null,
    requestFocus: Boolean = false,
    shape: CornerBasedShape = MaterialTheme.shapes.medium,
    enabled: Boolean = true,
    maxDigits: Int? = null,
    showDisabledBackground: Boolean = !enabled,
    keyboardType: KeyboardType = KeyboardType.Decimal,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onFocusChanged: (Boolean) -> Unit = {},
    onNext: () -> Unit = {},
    onValueChange: (String) -> Unit,
) {
    // This copy of the focus state exists so that clearFieldFocus can shrink the label straight
    // away, without waiting for a focus event.
    val focus = remember { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }
    // the placeholder acts as a label and turns small and bold once there is text or focus
    val hasContent = text.isNotEmpty() || focus.value
    // This annotated string is rebuilt on every recomposition, so the label switches between
    // caption-bold and body style as soon as hasContent changes.
    val placeholder = buildAnnotatedString {
        withStyle(
            if (hasContent) MaterialTheme.appTypography.caption.copy(fontWeight = FontWeight.Bold).toSpanStyle()
            else MaterialTheme.appTypography.body.toSpanStyle()
        ) {
            append(placeholderText)
        }
    }
    val backgroundColor = if (showDisabledBackground) Color.Black.copy(alpha = 0.06f) else Color.White
    // When a next requester is given, the keyboard shows Next and focus moves on; without one it
    // shows Done, which calls onNext and drops focus.
    val imeAction = if (focusRequesterNext != null) ImeAction.Next else ImeAction.Done
    // rawValue is passed to java.util.Currency as an ISO 4217 code, and getInstance throws
    // IllegalArgumentException for a code it does not know; the symbol it returns depends on the
    // default locale.
    val cs = java.util.Currency.getInstance(currency.rawValue).symbol

    // Focus is cleared for the whole screen through the focus manager, and the local flag is reset
    // at the same time.
    fun clearFieldFocus() {
        focusManager.clearFocus()
        focus.value = false
    }

    // The Unit key makes this run only on the first composition, so changing requestFocus later
    // never asks for focus again.
    LaunchedEffect(Unit) {
        if (requestFocus) {
            focusRequester.requestFocus()
        }
    }

    // The field shows only `text`, so returning from this lambda without calling onValueChange
    // throws the edit away and the earlier value stays on screen.
    BasicTextField(
        value = text,
        onValueChange = {
            //removes every char that is not a digit or "."
            var cleanInput = it.replace(Regex("[^\\d\\.]"), "")
            //an edit that leaves more than one "." is dropped, keeping the previous text.
            if (cleanInput.count { c -> c == '.' } > 1) return@BasicTextField
            //remove all chars after 2nd decimal place.
            if (cleanInput.contains(".") && cleanInput.length > cleanInput.indexOf(".") + 3) {
                // Example: the input "1a2.345" cleans to "12.345"; the dot sits at index 2, and
                // the length 6 is more than 5, so the text is cut to "12.34".
                cleanInput = cleanInput.substring(0, cleanInput.indexOf(".") + 3)
            }
            //if maxDigits is set.
            maxDigits?.let { maxLength ->
                if (cleanInput.length <= maxLength) {
                    // Calls the callback with the cleaned input if it does not exceed the maximum number of characters
                    onValueChange(cleanInput)
                }
            } ?: onValueChange(cleanInput)
        },
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp)
            .background(backgroundColor, shape)
            .border(1.dp, MaterialTheme.colors.fieldBorder, shape)
            .onPreviewKeyEvent {
                // Only the key-down of Tab is handled. Returning true consumes the event, so the
                // default focus move does not happen; onNext runs and focus is cleared instead.
                if (it.key == Key.Tab && it.type == KeyEventType.KeyDown) {
                    onNext.invoke()
                    clearFieldFocus()
                    true
                } else false

            }
            .onFocusChanged { state ->
                onFocusChanged(state.isFocused)
                // Every focus change is reported to the caller before the local flag is updated.
                focus.value = state.isFocused
            }
            .focusRequester(focusRequester)
            .focusOrder { focusRequesterNext?.let { next = it } },
        enabled = enabled,
        textStyle = MaterialTheme.appTypography.body.copy(textAlign = TextAlign.Start),
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
        keyboardActions = KeyboardActions(
            onDone = {
                onNext.invoke()
                clearFieldFocus()
            },
            onNext = { focusManager.moveFocus(FocusDirection.Next) },
        ),
        singleLine = true,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(Color.fieldAccent),
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight lets the decoration box fill the row width that is left after
                // padding.
                Row(modifier = Modifier.weight(1f)) {
                    // The Material decoration box supplies the floating-label animation around the
                    // plain BasicTextField; its content padding is zero because the outer Row
                    // already adds the 15.dp horizontal padding.
                    TextFieldDefaults.TextFieldDecorationBox(
                        value = text,
                        innerTextField = {
                            Row(
                                modifier = Modifier
                                    .padding(top = 2.dp)
                                    .fillMaxWidth()
                            ) {
                                // the currency symbol is shown only once something has been typed
                                if (text.isNotEmpty()) {
                                    // The symbol is drawn as its own Text beside the input, so it
                                    // is never part of the value, and neither the filter nor
                                    // visualTransformation affects it.
                                    Text(
                                        text = cs,
                                        modifier = Modifier.padding(top = 2.dp, end = 1.dp),
                                        style = TextStyle.Default
                                    )
                                }
                                // The editable text comes after the symbol in the same Row, so the
                                // symbol always reads on its left.
                                innerTextField()
                            }
                        },
                        enabled = enabled,
                        singleLine = true,
                        visualTransformation = visualTransformation,
                        interactionSource = interactionSource,
                        label = { Text(text = placeholder, color = Color.fieldAccent) },
                        colors = TextFieldDefaults.textFieldColors(
                            backgroundColor = Color.Transparent,
                            placeholderColor = Color.fieldAccent
                        ),
                        contentPadding = PaddingValues(0.dp),
                    )
                }
            }
        },
    )
}
