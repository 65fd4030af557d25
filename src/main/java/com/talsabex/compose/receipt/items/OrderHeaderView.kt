/*
 * Inflates the order-type header layout inside Compose; the binding block is empty, so no field of
 * the item is shown.
 */
package com.talsabex.compose.receipt.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.talsabex.databinding.NewReceiptOrderTypeHeaderItemBinding
import com.talsabex.ui.main.receipt.OrderHeader

@Composable
fun OrderHeaderView(item: OrderHeader) {
    AndroidViewBinding(factory = NewReceiptOrderTypeHeaderItemBinding::inflate) {
    }
}
