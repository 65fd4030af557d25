/*
 * Shows a receipt's loyalty row by inflating a view-binding layout inside Compose and putting the
 * item's points into a formatted string resource.
 */
package com.talsabex.compose.receipt.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.talsabex.R
import com.talsabex.databinding.NewReceiptLoyaltyItemBinding
import com.talsabex.ui.main.receipt.ReceiptLoyaltyItem

@Composable
fun LoyaltyItemView(item: ReceiptLoyaltyItem) {
    // Read from the composition so the binding block can resolve string resources.
    val context = LocalContext.current

    AndroidViewBinding(factory = NewReceiptLoyaltyItemBinding::inflate) {
        loyaltyEarnedTextView.text = context.getString(R.string.receipt_earned_crumbs, item.points)
    }
}
