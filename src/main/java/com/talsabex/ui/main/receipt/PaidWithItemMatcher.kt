/*
 * Matches items whose class is exactly ReceiptPaidWithItem; subclasses return false.
 */
package com.talsabex.ui.main.receipt

class PaidWithItemMatcher : Function1<Any, Boolean> {
    override fun invoke(it: Any) = it.javaClass == ReceiptPaidWithItem::class.java
}
