/*
 * True only for items whose runtime class is exactly ReceiptOrderTotalItem.
 */
package com.talsabex.ui.main.receipt

class OrderTotalItemMatcher : Function1<Any, Boolean> {
    override fun invoke(it: Any) = it.javaClass == ReceiptOrderTotalItem::class.java
}
