/*
 * Matches an object only when its class equals HeaderItem exactly.
 */
package com.talsabex.ui.main.receipt

class HeaderItemPredicate : (Any) -> Boolean {
    override fun invoke(obj: Any): Boolean {
        return obj.javaClass == HeaderItem::class.java
    }
}
