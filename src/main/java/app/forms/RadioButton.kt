/*
 * Draws a circular radio button from modifiers on one Box, with a filled inner dot added only when
 * selected. A click reports the opposite of the current selection to the caller. The screen-reader
 * description is built from string resources that depend on the selected state.
 */
package app.forms

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import shapes.RoundedCornerShapes

@Composable
fun RadioButton(
    modifier: Modifier = Modifier,
    selected: Boolean,
    size: Dp = 21.dp,
    strokeWidth: Dp = 1.5.dp,
    color: Color = MaterialTheme.colors.primary,
    enabled: Boolean = true,
    onCheckedChange: (checked: Boolean) -> Unit,
) {
    val context = LocalContext.current
    // Padding by strokeWidth comes before size, so the padding sits outside the 21dp default
    // circle. Clickable follows clip, so the touch ripple stays inside the circle. The border is
    // 1.5dp when selected and 1dp otherwise, whatever strokeWidth is.
    val localModifier =
        modifier
            .padding(strokeWidth)
            .size(size)
            .background(color = MaterialTheme.colors.surface, shape = RoundedCornerShapes.circle())
            .border(if (selected) 1.5.dp else 1.dp, color, RoundedCornerShapes.circle())
            .clip(RoundedCornerShapes.circle())
            .clickable(enabled = enabled) {
                // This reports the inverted state, so tapping a selected button passes false. The
                // caller decides whether deselection is allowed and must update selected, because
                // nothing here stores it.
                onCheckedChange(!selected)
            }.semantics {
                // The selected or unselected text is inserted into the
                // radio_button_state_description format string. The result becomes the content
                // description.
                val stateDescription =
                    context.getString(
                        R.string.radio_button_state_description,
                        if (selected) {
                            context.getString(
                                R.string.radio_button_selected_state_description,
                            )
                        } else {
                            context.getString(
                                R.string.radio_button_unselected_state_description,
                            )
                        },
                    )
                contentDescription = stateDescription
            }

    Box(modifier = localModifier, contentAlignment = Alignment.Center) {
        // With the default size of 21dp, size / 1.8f gives an inner dot of about 11.67dp, centred
        // by the outer Box.
        if (selected) {
            Box(
                modifier =
                    Modifier
                        .size(size / 1.8f)
                        .background(
                            color = color,
                            shape = RoundedCornerShapes.circle(),
                        ),
            )
        }
    }
}
