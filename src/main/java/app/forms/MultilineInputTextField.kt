/*
 * Renders a bordered, fixed-height multiline text input whose text is owned by the caller. Edits
 * are only reported through onValueChangeCallback, and they appear once the caller passes the new
 * text back. A local focus flag is set by an onFocusChanged modifier and also cleared by the Done
 * action. That flag, together with the text, decides whether the label takes its active style and
 * whether the remaining-character counter and placeholder are shown. BasicTextField handles
 * editing and keyboard input, while a Material TextFieldDecorationBox sharing the same interaction
 * source draws the label around the inner field inside a padded Box.
 */
package app.forms

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.Grey20
import theme.Grey40
import theme.Grey60

/**
 * The focusRequester default is remembered at this call site, so a caller passes its own only when
 * it needs to move focus into the field from outside. showDisabledBackground defaults from
 * enabled, so a disabled field gets the grey background unless the caller overrides it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MultilineInputTextField(
    modifier: Modifier = Modifier,
    text: String,
    label: String,
    textColor: Color = Color.Grey60,
    placeholder : String = "",
    placeholderColor: Color = Color.Grey40,
    showOptional : Boolean = false,
    contentAlignment: Alignment = Alignment.TopStart,
    contentPadding: PaddingValues = PaddingValues(horizontal = 15.dp, vertical = 8.dp),
    focusManager: FocusManager = LocalFocusManager.current,
    focusRequester: FocusRequester = remember { FocusRequester() },
    isFocusable: Boolean = false,
    shape: CornerBasedShape = MaterialTheme.shapes.small,
    borderColor: Color = Color.Grey20,
    enabled: Boolean = true,
    showDisabledBackground: Boolean = !enabled,
    minHeight: Dp = 140.dp,
    maxLength: Int? = null,
    imeAction: ImeAction = ImeAction.Done,
    onValueChangeCallback: (String) -> Unit = {},
    onFocusChangedCallback: (Boolean) -> Unit = {},
    onActionCallback: () -> Unit = {}
) {
    // Track focus state
    val isFocused = remember { mutableStateOf(false) }

    // Interaction source shared with the decoration box
    val interactionSource = remember { MutableInteractionSource() }

    // The label is shown in its active style while there is text or focus
    val isActive = text.isNotEmpty() || isFocused.value

    // Both label pieces switch style on the same isActive value. While active, the label is bold
    // caption and the optional suffix is plain caption. While inactive, the label uses body1 and
    // the suffix uses semibold body2.
    val annotatedLabel = buildAnnotatedString {
        withStyle(style = (if (isActive) MaterialTheme.typography.caption.copy(fontWeight = FontWeight.Bold) else MaterialTheme.typography.body1).toSpanStyle()) {
            append(label)
        }
        if (showOptional) {
            withStyle(style = (if (isActive) MaterialTheme.typography.caption else MaterialTheme.typography.body2.copy(fontWeight = FontWeight.SemiBold)).toSpanStyle()) {
                append(" (Optional)")
            }
        }
    }
    // Black at 6% alpha tints the surface grey. It is drawn with the same shape as the border, so
    // the corners match.
    val backgroundColor = if (showDisabledBackground) Color.Black.copy(alpha = 0.06f) else Color.White

    // Request focus on first composition when isFocusable is set
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so it runs once when the field enters composition; changing
        // isFocusable afterwards does not request focus again.
        if (isFocusable) {
            focusRequester.requestFocus()
        }
    }

    BasicTextField(
        value = text, // Controlled TextField
        onValueChange = { newValue ->
            // Apply max length validation if specified
            if (maxLength == null || newValue.length <= maxLength) {
                // Over-long edits are dropped whole rather than truncated. With maxLength 10 and 8
                // characters present, pasting 5 more gives a length of 13, so the callback is
                // skipped and the field keeps showing the 8-character text.
                onValueChangeCallback(newValue)
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .height(minHeight)
            .background(backgroundColor, shape)
            .border(1.dp, borderColor, shape)
            // A hardware Enter reaches the field and starts a new line; only the keyboard's Done
            // (keyboardActions below) runs the action and drops focus.
            .onFocusChanged { focusState ->
                isFocused.value = focusState.isFocused
                // Runs on each focus change the modifier reports, whether it comes from a tap, the
                // requester on first composition, or clearFocus after Done.
                onFocusChangedCallback(focusState.isFocused)
            }
            .focusRequester(focusRequester),
        enabled = enabled,
        textStyle = MaterialTheme.typography.body1.copy(textAlign = TextAlign.Start),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = imeAction),
        keyboardActions = KeyboardActions(onDone = {
            onActionCallback()
            focusManager.clearFocus()
            isFocused.value = false
        }),
        singleLine = false,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(Color.Black),
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(contentPadding),
                contentAlignment = contentAlignment
            ) {
                // Label that transitions when focused or text entered
                TextFieldDefaults.TextFieldDecorationBox(
                    value = text,
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    label = {
                        Text(
                            text = annotatedLabel,
                            color = textColor
                        )
                    },
                    colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent),
                    contentPadding = PaddingValues(0.dp)
                )

                // Remaining character count based on maxLength (if provided)
                if (isActive && maxLength != null) {
                    // The counter shows maxLength minus the current length; with maxLength 200 and
                    // 35 characters it shows 165. It is hidden while the field is empty and
                    // unfocused, because isActive is false then.
                    Text(
                        text = (maxLength - text.length).toString(),
                        modifier = Modifier.align(Alignment.TopEnd),
                        color = Color.Grey60,
                        style = MaterialTheme.typography.caption
                    )
                }

                // Placeholder below the raised label while the field is empty
                if (isActive && text.isEmpty()) {
                    // The placeholder shows only while the field is empty and active, which here
                    // means focused. Its top padding places it beneath the raised label.
                    Text(
                        text = placeholder,
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(top = 13.75.dp),
                        color = placeholderColor,
                        style = MaterialTheme.typography.body1
                    )
                }
            }
        }
    )
}
