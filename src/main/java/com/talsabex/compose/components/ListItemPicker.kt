package com.talsabex.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.cart2.WheelPicker

/**
 * A scroll wheel of text items with an optional label above it; the item that comes to rest in
 * the middle is reported as picked. Written from its callers (the subscription schedule pickers)
 * on the app's wheel picker.
 */
@Composable
fun ListItemPicker(
    modifier: Modifier = Modifier,
    label: String? = null,
    selectedItem: String?,
    setSelectedItem: (String?) -> Unit,
    listItems: List<String?>,
) {
    Column(modifier) {
        label?.let { Text(text = it, style = MaterialTheme.typography.caption) }
        WheelPicker(
            items = listItems,
            selectedItem = selectedItem,
            onItemSelected = { _, item -> setSelectedItem(item) }
        )
    }
}
