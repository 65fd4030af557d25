/*
 * Renders a bordered, rounded multiline text input inside a fixed-height column, with optional
 * content above the field and, depending on the overload, content or a counter below it. Both
 * overloads pass the caller's text to CleanTextField and forward an edit through onValueChange
 * only when its length fits within counter. The caller holds the state and must pass the accepted
 * value back as text. The second overload replaces the trailing slot with an optional label
 * showing how many characters remain, computed from that text.
 */
package app.forms

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.inputBorder

@Composable
fun MultilineTextField(
    modifier: Modifier = Modifier,
    text: String,
    placeholder: String? = null,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    counter: Int? = null,
    minHeight: Dp = 150.dp,
    shape: RoundedCornerShape = RoundedCornerShape(10.dp),
    background: Color = Color.inputBorder,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    onValueChange: (String) -> Unit,
) {
    // The column's height is set to exactly minHeight. The border is drawn in the background
    // color, and the clip then applies the same shape, so the children stay inside the rounded
    // outline.
    Column(
        modifier = modifier
            .height(minHeight)
            .border(1.dp, background, shape)
            .clip(shape)
    ) {
        if (leadingIcon != null) {
            Box(modifier = Modifier.padding(top = 15.dp)) {
                leadingIcon()
            }
        }

        // weight(1f, false) lets the field use the space left over after the icon slots without
        // forcing it to fill that space, so the slots keep their size as the text grows.
        CleanTextField(
            modifier = Modifier.weight(1f, false),
            value = text,
            placeholder = placeholder ?: "",
            textStyle = textStyle,
            focusRequester = FocusRequester(),
            lineLimits = TextFieldLineMode.Multi,
            onValueChange = {
                // Ignore input beyond the character limit
                if (counter == null || counter >= it.length) {
                    // An edit is accepted or rejected as a whole. With counter 200, a paste that
                    // would make the text 201 characters long is dropped entirely rather than cut
                    // down to 200, while a text of exactly 200 characters is accepted.
                    onValueChange(it)
                }
            }
        )

        if (trailingIcon != null) {
            // Full width lets the trailing content span the bottom of the column, below the field.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 15.dp)
            ) {
                trailingIcon()
            }
        }
    }
}

@Composable
fun MultilineTextField(
    modifier: Modifier = Modifier,
    text: String,
    placeholder: String? = null,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    counter: Int? = null,
    showCounter: Boolean = false,
    minHeight: Dp = 150.dp,
    shape: RoundedCornerShape = RoundedCornerShape(10.dp),
    background: Color = Color.inputBorder,
    leadingIcon: (@Composable () -> Unit)? = null,
    onValueChange: (String) -> Unit,
) {
    Column(
        modifier = modifier
            .height(minHeight)
            .border(1.dp, background, shape)
            .clip(shape)
    ) {
        if (leadingIcon != null) {
            Box(modifier = Modifier.padding(top = 16.dp)) {
                leadingIcon()
            }
        }

        CleanTextField(
            modifier = Modifier.weight(1f, false),
            value = text,
            placeholder = placeholder ?: "",
            textStyle = textStyle,
            focusRequester = FocusRequester(),
            lineLimits = TextFieldLineMode.Multi,
            onValueChange = {
                // Ignore input beyond the character limit
                if (counter == null || counter >= it.length) {
                    onValueChange(it)
                }
            }
        )
        // With counter 200 and 150 characters of text, the label shows 50. It reads the text
        // passed in, so it reflects only the edits the caller has fed back.
        if (showCounter && counter != null) {
            // Remaining characters
            Text(
                text = (counter - text.length).toString(),
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
