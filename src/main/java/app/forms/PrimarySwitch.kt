/*
 * Draws a toggle switch whose visible track is a rounded background painted behind a standard
 * Material Switch, not the Switch's own track. The background colour is picked from the checked
 * and enabled flags, and the Switch inside is made see-through so that colour shows through.
 */
package app.forms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import theme.getDisabledColor
import theme.PinkSugar

@Composable
fun PrimarySwitch(
    checked: Boolean,
    modifier: Modifier = Modifier,
    checkedTrackColor: Color = Color.PinkSugar,
    uncheckedTrackColor: Color = Color.getDisabledColor(),
    thumbColor: Color = Color.White,
    enabled: Boolean = true,
    onCheckedChange: (checked: Boolean) -> Unit,
) {
    // When disabled, the disabled colour replaces both track colours, so the caller's checked and
    // unchecked colours only show while enabled.
    val switchBackgroundColor =
        if (enabled) {
            if (checked) checkedTrackColor else uncheckedTrackColor
        } else {
            Color.getDisabledColor()
        }

    Box(
        modifier = modifier.background(
            color = switchBackgroundColor,
            shape = MaterialTheme.shapes.medium
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // Both track alphas are 0, so the Switch's own track is transparent and the Box background
        // acts as the track. The thumb uses one colour in both states, so only its position and
        // the background show the state.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier,
            enabled = enabled,
            colors = SwitchDefaults.colors(
                checkedThumbColor = thumbColor,
                checkedTrackAlpha = 0f,
                uncheckedThumbColor = thumbColor,
                uncheckedTrackAlpha = 0f
            )
        )
    }
}
