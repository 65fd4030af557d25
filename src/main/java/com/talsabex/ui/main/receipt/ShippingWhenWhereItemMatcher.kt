/*
 * True only for items whose runtime class is exactly ShippingWhenWhereItem.
 */
package com.talsabex.ui.main.receipt

class ShippingWhenWhereItemMatcher : Function1<Any, Boolean> {
    override fun invoke(it: Any) = it.javaClass == ShippingWhenWhereItem::class.java
}
