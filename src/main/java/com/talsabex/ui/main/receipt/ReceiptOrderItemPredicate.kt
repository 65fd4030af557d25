/*
 * Matches an object only when its class equals ReceiptOrderItem exactly.
 */
package com.talsabex.ui.main.receipt

class ReceiptOrderItemPredicate : (Any) -> Boolean {
    override fun invoke(obj: Any): Boolean {
        return obj.javaClass == ReceiptOrderItem::class.java
    }
}
