/*
 * Shows an XML layout inside Compose through view binding and copies the item's day, time and
 * address into its text views. The update block runs again on recomposition, so the texts follow
 * changes to the item.
 */
package com.talsabex.compose.receipt.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.talsabex.databinding.NewReceiptWhenWhereItemBinding
import com.talsabex.ui.main.receipt.WhenWhereItem

@Composable
fun WhenWhereItemView(item: WhenWhereItem) {
    AndroidViewBinding(
        factory = NewReceiptWhenWhereItemBinding::inflate
    ) {
        whenDayTextView.text = item.day
        whenTimeTextView.text = item.time
        whereAddressTextView.text = item.address
    }
}
