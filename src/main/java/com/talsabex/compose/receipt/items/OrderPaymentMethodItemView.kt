/*
 * Shows one payment-method line of a receipt by inflating a view-binding layout and putting the
 * item's title and value into its two text views.
 */
package com.talsabex.compose.receipt.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.talsabex.databinding.NewReceiptOrderPaymentItemBinding
import com.talsabex.ui.main.receipt.ReceiptOrderPaymentMethodItem

@Composable
fun OrderPaymentMethodItemView(
    item: ReceiptOrderPaymentMethodItem,
) {
    AndroidViewBinding(NewReceiptOrderPaymentItemBinding::inflate) {
        titleTextView.setText(item.title)
        valueTextView.setText(item.value)
    }
}
