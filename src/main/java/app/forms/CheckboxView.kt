/*
 * Draws a Material checkbox whose colours come from the current theme; the caller owns the checked
 * state.
 */
package app.forms

import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A check box in the theme's colours (the account details form's marketing opt-in). */
@Composable
fun CheckboxView(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // The box is onSurface whether or not it is checked, so the two states differ by its fill and
    // by the check mark drawn in surface colour.
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        colors = CheckboxDefaults.colors(
            checkedColor = MaterialTheme.colors.onSurface,
            uncheckedColor = MaterialTheme.colors.onSurface,
            checkmarkColor = MaterialTheme.colors.surface,
        ),
    )
}
