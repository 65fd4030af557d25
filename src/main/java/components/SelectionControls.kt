package components

import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp

/** The soda picker's check box for modifiers that take several options, drawn in the given color. */
@Composable
fun SelectionCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    size: Dp,
    color: Color,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
) {
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier.size(size),
        enabled = enabled,
        colors = CheckboxDefaults.colors(checkedColor = color, uncheckedColor = color),
    )
}

/** The soda picker's radio button for modifiers that take one option. */
@Composable
fun SelectionRadioButton(
    selected: Boolean,
    enabled: Boolean = true,
    onSelectedChange: (Boolean) -> Unit,
) {
    RadioButton(
        selected = selected,
        onClick = { onSelectedChange(true) },
        enabled = enabled,
        colors = RadioButtonDefaults.colors(),
    )
}
