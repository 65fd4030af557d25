/*
 * Casts the item to ReceiptPaidWithItem and shows its card text in the paid-with TextView.
 */
package com.talsabex.ui.main.receipt

import android.view.View
import android.widget.TextView
import com.talsabex.R

class PaidWithItemBinder : Function2<View, Any, Unit> {
    override fun invoke(view: View, it: Any) {
        val paidWithItem = it as ReceiptPaidWithItem
        view.findViewById<TextView>(R.id.paidWithTextView).text = paidWithItem.card
    }
}
