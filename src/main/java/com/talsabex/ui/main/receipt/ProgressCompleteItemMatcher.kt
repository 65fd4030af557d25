/*
 * True only for items whose runtime class is exactly ProgressCompleteItem.
 */
package com.talsabex.ui.main.receipt

class ProgressCompleteItemMatcher : Function1<Any, Boolean> {
    override fun invoke(it: Any) = it.javaClass == ProgressCompleteItem::class.java
}
