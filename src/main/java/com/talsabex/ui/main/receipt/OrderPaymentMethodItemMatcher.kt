/*
 * True only for items whose runtime class is exactly ReceiptOrderPaymentMethodItem.
 */
package com.talsabex.ui.main.receipt

class OrderPaymentMethodItemMatcher : Function1<Any, Boolean> {
    override fun invoke(it: Any) = it.javaClass == ReceiptOrderPaymentMethodItem::class.java
}
