/*
 * Matches an object only when its class equals PickupItem exactly.
 */
package com.talsabex.ui.main.receipt

class PickupItemPredicate : (Any) -> Boolean {
    override fun invoke(obj: Any): Boolean {
        return obj.javaClass == PickupItem::class.java
    }
}
