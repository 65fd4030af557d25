/*
 * Reads the list's first visible index and returns the matching product entry, as a no-argument
 * function; productItemList must be non-empty.
 */
package com.talsabex.compose.orders

import androidx.compose.foundation.lazy.LazyListState

class CurrentItemProvider(
    private val lazyListState: LazyListState,
    private val productItemList: List<OrderViewItems>,
    private val lineItemList: List<OrderViewItems>,
) : () -> OrderViewItems {
    override fun invoke(): OrderViewItems {
        // With 5 products and 8 line items, index 6 becomes 7, which then yields the last product.
        val visibleItemIndex =
            if (lazyListState.firstVisibleItemIndex >= productItemList.size) lineItemList.size - 1
            else lazyListState.firstVisibleItemIndex

        // Past the end of the product items, fall back to the last one
        return if (visibleItemIndex >= productItemList.size) productItemList.last()
        else productItemList[visibleItemIndex]
    }
}
