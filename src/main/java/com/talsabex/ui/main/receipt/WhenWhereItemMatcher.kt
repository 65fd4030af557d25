/*
 * Matches items whose class is exactly WhenWhereItem, so a ShippingWhenWhereItem is not matched
 * here.
 */
package com.talsabex.ui.main.receipt

class WhenWhereItemMatcher : Function1<Any, Boolean> {
    override fun invoke(it: Any) = it.javaClass == WhenWhereItem::class.java
}
