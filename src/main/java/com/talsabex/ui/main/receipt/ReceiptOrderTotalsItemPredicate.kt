/*
 * Matches an object only when its class equals ReceiptOrderTotalsItem exactly.
 */
package com.talsabex.ui.main.receipt

class ReceiptOrderTotalsItemPredicate : (Any) -> Boolean {
    override fun invoke(obj: Any): Boolean {
        return obj.javaClass == ReceiptOrderTotalsItem::class.java
    }
}
