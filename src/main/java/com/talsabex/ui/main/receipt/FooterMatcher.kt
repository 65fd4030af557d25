/*
 * True only for items whose runtime class is exactly ReceiptFooter.
 */
package com.talsabex.ui.main.receipt

class FooterMatcher : Function1<Any, Boolean> {
    override fun invoke(it: Any) = it.javaClass == ReceiptFooter::class.java
}
