/*
 * Accepts an object only when its runtime class is exactly EarnCrumbsItem.
 */
package com.talsabex.ui.main.receipt

class EarnCrumbsItemPredicate : (Any) -> Boolean {
    override fun invoke(obj: Any): Boolean {
        return obj.javaClass == EarnCrumbsItem::class.java
    }
}
