/*
 * Renders a single-line search input with a leading icon, a placeholder and an optional trailing
 * clear icon, and passes edits, submission and focus changes to caller callbacks. The text is
 * fully controlled: the field shows the given text and reports every edit through onValueChange. A
 * remembered hasFocus flag is set true when the field gains focus and set false only through
 * clearFocusState, which also asks the FocusManager to drop focus. That flag decides whether the
 * clear icon appears. Submission can come from a hardware Enter key or from the keyboard's search
 * action, and both paths call onSubmit and then clear focus.
 */
package app.forms

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.R
import theme.appTypography
import theme.textSecondary
import utils.`if`

/**
 * Callers can pass their own focusRequester to move focus from outside; otherwise one is
 * remembered for this composition. When onClear is null, the clear icon is never shown, whatever
 * showClearButton or focus say.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchTextFieldV2(
    modifier: Modifier = Modifier,
    text: String,
    iconRes: Int = R.drawable.search,
    placeholderText: String,
    focusManager: FocusManager = LocalFocusManager.current,
    focusRequester: FocusRequester = remember { FocusRequester() },
    autoFocus: Boolean = false,
    showClearButton: Boolean = false,
    shape: CornerBasedShape = MaterialTheme.shapes.extraLarge,
    fillWidth: Boolean = true,
    onValueChange: (String) -> Unit,
    onFocusChanged: () -> Unit = {},
    onSubmit: () -> Unit = {},
    onClear: (() -> Unit)? = null,
) {
    // Kept in composition state so that a change recomposes the decoration box, which shows or
    // hides the clear icon.
    val hasFocus = remember { mutableStateOf(false) }
    // Requests focus once, on first composition, when autoFocus is set.
    LaunchedEffect(Unit) {
        if (autoFocus) {
            focusRequester.requestFocus()
        }
    }

    // Shared by BasicTextField and TextFieldDecorationBox so the decoration reacts to the same
    // focus and press interactions as the editable text.
    val interactionSource = remember { MutableInteractionSource() }

    // The white background is drawn in the same shape the caller passes, so the fill follows its
    // corners.
    val composedModifier = modifier
        .background(Color.White, shape)
        .`if`(fillWidth) { fillMaxWidth() }
        .onKeyEvent {
            // Only KeyDown is handled, so one press submits once rather than again on KeyUp.
            // Returning true consumes the event, so the text field does not also receive that
            // Enter.
            if (it.key == Key.Enter && it.type == KeyEventType.KeyDown) {
                onSubmit()
                clearFocusState(focusManager, hasFocus)
                true
            } else {
                false
            }
        }
        .onFocusChanged {
            // Only gaining focus is handled here. Losing focus leaves hasFocus unchanged, so the
            // flag becomes false only through clearFocusState.
            if (it.isFocused) {
                setFocusedState(hasFocus, true)
                onFocusChanged()
            }
        }
        .focusRequester(focusRequester)
    // Start alignment replaces whatever alignment the theme's body style carries.
    val textStyle = MaterialTheme.appTypography.body.copy(textAlign = TextAlign.Start)

    BasicTextField(
        value = text,
        onValueChange = { onValueChange(it) },
        singleLine = true,
        textStyle = textStyle,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = {
            onSubmit()
            clearFocusState(focusManager, hasFocus)
        }),
        modifier = composedModifier,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(Color.Black),
        decorationBox = {
            Box(contentAlignment = Alignment.CenterStart) {
                // The 36dp end padding keeps text clear of the trailing icon. That icon takes 20dp
                // plus its own 12dp end padding, 32dp in all, which leaves 4dp of gap.
                Row(
                    modifier = Modifier
                        .padding(top = 10.dp, end = 36.dp, bottom = 10.dp, start = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(id = iconRes),
                        contentDescription = stringResource(id = R.string.search),
                        modifier = Modifier
                            .padding(start = 2.dp, end = 8.dp)
                            .size(20.dp),
                        tint = Color.textSecondary,
                    )
                    // Provides placeholder handling around the inner field. Zero content padding
                    // and a transparent container leave spacing and background to the outer Row
                    // and modifier.
                    TextFieldDefaults.TextFieldDecorationBox(
                        value = text,
                        innerTextField = it,
                        enabled = true,
                        singleLine = true,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = interactionSource,
                        placeholder = {
                            Text(
                                text = placeholderText,
                                style = MaterialTheme.appTypography.body,
                                color = Color.textSecondary,
                            )
                        },
                        colors = TextFieldDefaults.textFieldColors(containerColor = Color.Transparent),
                        contentPadding = PaddingValues(0.dp),
                    )
                }

                // For example, with showClearButton false the icon stays hidden until the field
                // gains focus, and it appears then only if onClear was given.
                if ((showClearButton || isFocusedState(hasFocus)) && onClear != null) {
                    Icon(
                        painter = painterResource(id = R.drawable.error),
                        contentDescription = stringResource(id = R.string.clear_text_end_icon_content_description),
                        modifier = Modifier
                            .padding(end = 12.dp)
                            .size(20.dp)
                            .align(Alignment.CenterEnd)
                            .clickable {
                                // Focus is released before onClear runs, so hasFocus is already
                                // false by then. The icon then hides unless showClearButton is
                                // set.
                                clearFocusState(focusManager, hasFocus)
                                onClear()
                            },
                        tint = Color.textSecondary,
                    )
                }
            }
        }
    )
}

/**
 * Passing false to clearFocus does not force focus away if the focused node declines to release
 * it. The flag is set false either way.
 */
private fun releaseFocus(focusManager: FocusManager, hasFocus: MutableState<Boolean>) {
    focusManager.clearFocus(false)
    setFocusedState(hasFocus, false)
}

/**
 * Read inside the decoration box, so changes to the flag drive the clear icon's visibility on
 * recomposition.
 */
private fun isFocusedState(hasFocus: MutableState<Boolean>): Boolean = hasFocus.value

private fun setFocusedState(hasFocus: MutableState<Boolean>, value: Boolean) {
    hasFocus.value = value
}

/**
 * Every submit and clear path in this file goes through this function, which delegates to
 * releaseFocus to drop focus and reset the flag together.
 */
fun clearFocusState(focusManager: FocusManager, hasFocus: MutableState<Boolean>) {
    releaseFocus(focusManager, hasFocus)
}
