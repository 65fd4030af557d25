/*
 * Shows an exposed dropdown whose open state is kept here. The selection is not kept here: the
 * caller passes selectedItem and receives picks through onChange. Open and close requests from the
 * box are applied only while enabled. A tap on the read-only field opens the menu, and picking a
 * row closes the menu before reporting the pick.
 */
package app.receipt

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import app.ui.components.DropdownMenuItem

/**
 * A read-only field with a label that shows the selected item and opens a menu of the items;
 * picking one calls onChange with it. onSelect is called when the menu opens.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DropdownMenu(
    modifier: Modifier = Modifier,
    label: String,
    selectedItem: DropdownMenuItem?,
    items: List<DropdownMenuItem>,
    focusRequester: FocusRequester,
    enabled: Boolean,
    onSelect: () -> Unit,
    onChange: (DropdownMenuItem) -> Unit,
) {
    // This uses remember rather than rememberSaveable, so the menu starts closed again after the
    // composable leaves and re-enters composition or the activity is recreated.
    var expanded by remember { mutableStateOf(false) }
    // The box reports each requested expanded value through onExpandedChange. Nothing here changes
    // state except that callback and the menu's own handlers below.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = {
            if (enabled) {
                // While disabled, every request is dropped: the menu cannot open, and onSelect
                // never fires.
                expanded = it
                // onSelect fires only when the menu opens, not when it closes.
                if (it) onSelect()
            }
        },
        modifier = modifier,
    ) {
        // The field is read-only and its onValueChange does nothing, so its text only changes
        // through selectedItem. menuAnchor with PrimaryNotEditable makes a tap on the field open
        // the menu, and enabled turns that off.
        OutlinedTextField(
            value = selectedItem?.title ?: "",
            onValueChange = {},
            readOnly = true,
            enabled = enabled,
            label = { Text(label) },
            leadingIcon = selectedItem?.leadingIcon,
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .menuAnchor(MenuAnchorType.PrimaryNotEditable, enabled),
        )
        // Dismissing the menu, for example by tapping outside it, closes it without calling
        // onChange.
        ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Each row closes the menu and then calls onChange. The field shows the pick only once
            // the caller passes it back as selectedItem.
            items.forEach { item ->
                androidx.compose.material3.DropdownMenuItem(
                    text = { Text(item.title) },
                    leadingIcon = item.leadingIcon,
                    onClick = {
                        expanded = false
                        onChange(item)
                    },
                )
            }
        }
    }
}
