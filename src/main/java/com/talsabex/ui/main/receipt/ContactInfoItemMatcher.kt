/*
 * True only when the item's runtime class is exactly ContactInfoItem; subclasses don't match.
 */
package com.talsabex.ui.main.receipt

class ContactInfoItemMatcher : Function1<Any, Boolean> {
    override fun invoke(it: Any) = it.javaClass == ContactInfoItem::class.java
}
