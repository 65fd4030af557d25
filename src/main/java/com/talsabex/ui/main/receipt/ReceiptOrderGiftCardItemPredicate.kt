/*
 * Matches an object only when its class equals ReceiptOrderGiftCardItem exactly.
 */
package com.talsabex.ui.main.receipt

class ReceiptOrderGiftCardItemPredicate : (Any) -> Boolean {
    override fun invoke(obj: Any): Boolean {
        return obj.javaClass == ReceiptOrderGiftCardItem::class.java
    }
}
