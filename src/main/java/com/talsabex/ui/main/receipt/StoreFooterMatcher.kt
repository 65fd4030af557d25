/*
 * True only for items whose runtime class is exactly ReceiptStoreFooter.
 */
package com.talsabex.ui.main.receipt

class StoreFooterMatcher : Function1<Any, Boolean> {
    override fun invoke(it: Any) = it.javaClass == ReceiptStoreFooter::class.java
}
