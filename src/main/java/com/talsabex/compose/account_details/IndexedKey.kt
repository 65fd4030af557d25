/*
 * Adapts an item key lambda to index lookup; an out-of-range index throws.
 */
package com.talsabex.compose.account_details

class IndexedKey(
    private val key: (Any?) -> Any?,
    private val items: Array<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
