/*
 * Casts the item to ReceiptOrderPaymentMethodItem and writes its title and value into the row's
 * two TextViews; any other type throws ClassCastException.
 */
package com.talsabex.ui.main.receipt

import android.view.View
import android.widget.TextView
import com.talsabex.R

class OrderPaymentMethodItemBinder : Function2<View, Any, Unit> {
    override fun invoke(view: View, it: Any) {
        val paymentMethodItem = it as ReceiptOrderPaymentMethodItem
        view.findViewById<TextView>(R.id.titleTextView).text = paymentMethodItem.title
        view.findViewById<TextView>(R.id.valueTextView).text = paymentMethodItem.value
    }
}
