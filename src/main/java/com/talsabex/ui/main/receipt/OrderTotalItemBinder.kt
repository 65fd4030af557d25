/*
 * Shows an order total by pairing the total's amount with its currency through the money
 * extension, then putting the formatted amount into the total TextView.
 */
package com.talsabex.ui.main.receipt

import android.view.View
import android.widget.TextView
import com.talsabex.R
import com.talsabex.extensions.money

class OrderTotalItemBinder : Function2<View, Any, Unit> {
    override fun invoke(view: View, it: Any) {
        val orderTotalItem = it as ReceiptOrderTotalItem
        val currencyUnit = orderTotalItem.totals.orderTotalFragment.total.currency
        view.findViewById<TextView>(R.id.totalTextView).text =
            orderTotalItem.totals.orderTotalFragment.total.amount.money(currencyUnit).formattedAmount()
    }
}
