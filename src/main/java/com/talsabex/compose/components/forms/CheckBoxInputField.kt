/*
 * Wraps the Material Checkbox so callers can pass nullable checked and enabled flags, with colors
 * taken from the current MaterialTheme's primary and secondary. Two previews show the checked and
 * unchecked states.
 */
package com.talsabex.compose.components.forms

import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.talsabex.compose.theme.TalsabexTheme

@Composable
fun CheckBoxInputField(
    modifier: Modifier = Modifier,
    checked: Boolean?,
    enabled: Boolean?,
    onCheckedChange: (Boolean) -> Unit
) {
    // The == true test turns null into false, so a null checked renders unchecked and a null
    // enabled disables the box; the callback is passed on unchanged.
    Checkbox(
        checked = checked == true,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled == true,
        colors = androidx.compose.material.CheckboxDefaults
            .colors(
                checkedColor = MaterialTheme.colors.primary,
                uncheckedColor = MaterialTheme.colors.secondary
            )
    )
}

@Preview(showBackground = true)
@Composable
fun CheckBoxInputFieldCheckedPreview() {
    // TalsabexTheme supplies the MaterialTheme colors that the field reads.
    TalsabexTheme {
        CheckBoxInputField(checked = true, enabled = true, onCheckedChange = {})
    }
}

@Preview(showBackground = true)
@Composable
fun CheckBoxInputFieldPreview() {
    TalsabexTheme {
        CheckBoxInputField(checked = false, enabled = true, onCheckedChange = {})
    }
}
