/*
 * Maps a list index to the key computed for that item.
 */
package com.talsabex.compose.catering

class ItemKeyAt(
    private val key: (item: Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key(items[index])
}
