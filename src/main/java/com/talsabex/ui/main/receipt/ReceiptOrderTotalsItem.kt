package com.talsabex.ui.main.receipt

import com.pos.fragment.ClientOrder

/**
 * clientOrder is the only field, so it alone decides equality.
 */
data class ReceiptOrderTotalsItem(val clientOrder: ClientOrder) : ReceiptViewItem() {
    /** The order's totals (the item is made only for an order that has them). */
    val totals get() = clientOrder.totals!!.orderTotalFragment
}
