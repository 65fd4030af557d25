/*
 * Shows the receipt footer by inflating its view-binding layout in Compose, with no data bound.
 */
package com.talsabex.compose.receipt.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.talsabex.databinding.NewReceiptFooterItemBinding

@Composable
fun FooterItemView() {
    AndroidViewBinding(NewReceiptFooterItemBinding::inflate) {}
}
