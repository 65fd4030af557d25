/*
 * Turns a per-item key function into a per-index one; index must be within items.
 */
package com.talsabex.compose.gifting.details

class GiftingItemKey(
    private val key: (item: Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
