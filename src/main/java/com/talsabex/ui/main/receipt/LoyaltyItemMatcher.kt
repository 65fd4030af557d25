/*
 * Matches items whose class is exactly ReceiptLoyaltyItem; subclasses return false.
 */
package com.talsabex.ui.main.receipt

class LoyaltyItemMatcher : Function1<Any, Boolean> {
    override fun invoke(it: Any) = it.javaClass == ReceiptLoyaltyItem::class.java
}
