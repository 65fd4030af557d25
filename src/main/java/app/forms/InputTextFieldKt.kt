/*
 * Draws a one-line, bordered text field whose label sits inside the box and restyles once the
 * field holds text or focus, with an optional " (Optional)" suffix and trailing content. The
 * caller owns the text: each edit goes out through onValueChange and comes back as the text
 * parameter. A remembered flag follows focus through onFocusChanged. The Enter key and the Done
 * action both call onKeyboardAction, then clear focus through the clearFocus helper, which also
 * resets that flag. A second overload maps value, label and readOnly onto the first.
 */
package app.forms

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.runtime.MutableState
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
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import theme.appTypography
import app.theme.fieldBorder
import app.theme.textPrimary

/**
 * showDisabledBackground defaults to !enabled, so a disabled field is tinted unless the caller
 * passes false. The default focusRequester is remembered per call site, so pass one in when
 * another field must target this one.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InputTextField(
    modifier: Modifier = Modifier,
    text: String,
    placeholderText: String,
    isOptional: Boolean = false,
    focusManager: FocusManager = LocalFocusManager.current,
    focusRequester: FocusRequester = remember { FocusRequester() },
    nextFocusRequester: FocusRequester? = null,
    requestFocusOnStart: Boolean = false,
    shape: CornerBasedShape = MaterialTheme.shapes.medium,
    enabled: Boolean = true,
    showDisabledBackground: Boolean = !enabled,
    keyboardType: KeyboardType = KeyboardType.Text,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    trailingContent: (@Composable () -> Unit)? = null,
    onFocusChanged: (isFocused: Boolean) -> Unit = {},
    onKeyboardAction: () -> Unit = {},
    onValueChange: (String) -> Unit,
) {
    // Set by onFocusChanged and reset by clearFocus; it drives the label style, not the field's
    // real focus.
    val isFocused = remember { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }
    // Also true when the field is unfocused but holds text. For example, text "abc" with no focus
    // still gives the raised bold label, so the label never drops back over typed text.
    val hasFocus = text.isNotEmpty() || isFocused.value

    val placeholderStyle = if (hasFocus) MaterialTheme.appTypography.label.copy(fontWeight = FontWeight.Bold) else MaterialTheme.appTypography.body
    val placeholderLabel = buildAnnotatedString {
        withStyle(placeholderStyle.toSpanStyle()) {
            append(placeholderText)
        }
        if (isOptional) {
            // The suffix follows the same raised or resting state as the label, but raised it
            // keeps the label style's own weight, not bold.
            val optionalStyle = if (hasFocus) MaterialTheme.appTypography.label else MaterialTheme.appTypography.caption.copy(fontWeight = FontWeight.Normal)
            withStyle(optionalStyle.toSpanStyle()) {
                append(" (Optional)")
            }
        }
    }
    // A 6% black wash marks the disabled look; otherwise the field is plain white.
    val backgroundColor = if (showDisabledBackground) Color.Black.copy(alpha = 0.06f) else Color.White
    // Next is offered only when a following field is known; otherwise Done, whose handler clears
    // focus.
    val imeAction = if (nextFocusRequester != null) ImeAction.Next else ImeAction.Done

    // Keyed on Unit, so this runs once when the field enters composition; changing
    // requestFocusOnStart later has no effect. It runs after composition, once the focusRequester
    // modifier below is attached.
    LaunchedEffect(Unit) {
        if (requestFocusOnStart) {
            focusRequester.requestFocus()
        }
    }

    BasicTextField(
        value = text,
        onValueChange = { onValueChange(it) },
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp)
            .background(backgroundColor, shape)
            .border(1.dp, Color.fieldBorder, shape)
            // Enter releases focus the same way as the keyboard's Done action
            .onPreviewKeyEvent { keyEvent ->
                if (keyEvent.key == Key.Enter && keyEvent.type == KeyEventType.KeyUp) {
                    // onKeyboardAction runs before focus is cleared, the same order as onDone
                    // below.
                    onKeyboardAction()

                    isFocused.clearFocus(focusManager)

                    // Returning true consumes the Enter key-up. Key-down and all other keys return
                    // false and reach the field as usual.
                    true
                } else {
                    false
                }
            }
            .onFocusChanged { focusState ->
                onFocusChanged(focusState.isFocused)

                // Writing the flag recomposes the field, so hasFocus and the label style update.
                isFocused.value = focusState.isFocused
            }
            .focusRequester(focusRequester)
            .focusOrder {
                // With no nextFocusRequester the default focus order is left as it is.
                nextFocusRequester?.let { next = it }
            },
        enabled = enabled,
        textStyle = MaterialTheme.appTypography.body.copy(textAlign = TextAlign.Start),
        keyboardOptions = KeyboardOptions(
            capitalization = capitalization,
            keyboardType = keyboardType,
            imeAction = imeAction
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                onKeyboardAction()
                isFocused.clearFocus(focusManager)
            },
            onNext = {
                focusManager.moveFocus(FocusDirection.Next)
            }
        ),
        singleLine = true,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(Color.textPrimary),
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(horizontal = 15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the label and text all of the row's width left over after the
                // trailing content.
                Box(modifier = Modifier.weight(1f)) {
                    // Shares text and interactionSource with the field, so the Material decoration
                    // can place the label from the field's own value and focus. Transparent colors
                    // and zero padding let the outer background, border and 15dp row padding set
                    // the look.
                    TextFieldDefaults.TextFieldDecorationBox(
                        value = text,
                        innerTextField = {
                            Box(
                                modifier = Modifier
                                    .padding(top = 2.dp)
                                    .fillMaxWidth()
                            ) {
                                // The 2dp top padding shifts the typed text slightly below the
                                // label.
                                innerTextField()
                            }
                        },
                        enabled = enabled,
                        singleLine = true,
                        visualTransformation = visualTransformation,
                        interactionSource = interactionSource,
                        label = {
                            Text(
                                text = placeholderLabel,
                                color = Color.textPrimary
                            )
                        },
                        colors = TextFieldDefaults.textFieldColors(
                            backgroundColor = Color.Transparent,
                            placeholderColor = Color.textPrimary
                        ),
                        contentPadding = PaddingValues(0.dp)
                    )
                }
                // Drawn after the weighted box, so it sits at the end of the row at its own size.
                trailingContent?.invoke()
            }
        }
    )
}

/**
 * Sets the flag false itself rather than waiting for onFocusChanged, so the label style resets
 * even when the field is left holding text.
 */
private fun MutableState<Boolean>.clearFocus(focusManager: FocusManager) {
    focusManager.clearFocus()
    this.value = false
}

/**
 * The account details form's call of the field: a value under a label; a read-only field takes no input. The field
 * is one line already, whatever singleLine says.
 */
@Composable
fun InputTextField(
    modifier: Modifier = Modifier,
    value: String,
    label: String,
    enabled: Boolean = true,
    singleLine: Boolean = true,
    readOnly: Boolean = false,
    keyboardType: KeyboardType = KeyboardType.Text,
    onValueChange: (String) -> Unit,
) = InputTextField(
    modifier = modifier, text = value, placeholderText = label, enabled = enabled && !readOnly,
    keyboardType = keyboardType, onValueChange = onValueChange,
)
