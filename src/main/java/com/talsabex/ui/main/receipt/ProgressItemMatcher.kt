/*
 * Matches items whose class is exactly ProgressItem; subclasses return false.
 */
package com.talsabex.ui.main.receipt

class ProgressItemMatcher : Function1<Any, Boolean> {
    override fun invoke(it: Any) = it.javaClass == ProgressItem::class.java
}
