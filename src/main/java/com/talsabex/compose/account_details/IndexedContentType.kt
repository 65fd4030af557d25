/*
 * Adapts an item-based content-type lambda to index lookup in a fixed array.
 */
package com.talsabex.compose.account_details

class IndexedContentType(
    private val contentType: (Any?) -> Any?,
    private val items: Array<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
