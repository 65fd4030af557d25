/*
 * Turns a two-argument key lambda into an index-only key by looking up the item at that index.
 */
package com.talsabex.compose.catering.checkout

class ItemKeyFunction(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any = key(index, items[index])
}
