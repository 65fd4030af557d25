/*
 * Matches an object only when its class equals OrderHeader exactly.
 */
package com.talsabex.ui.main.receipt

class OrderHeaderPredicate : (Any) -> Boolean {
    override fun invoke(obj: Any): Boolean {
        return obj.javaClass == OrderHeader::class.java
    }
}
