/*
 * True only for items whose runtime class is exactly ReceiptDivider.
 */
package com.talsabex.ui.main.receipt

class DividerMatcher : Function1<Any, Boolean> {
    override fun invoke(it: Any) = it.javaClass == ReceiptDivider::class.java
}
