/*
 * Maps a list index to a lazy-list key by passing keyFunction the index and that index's item.
 */
package com.talsabex.compose.products

class ItemKeyLambda(
    private val keyFunction: (Int, Any?) -> Any,
    private val results: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyFunction(index, results[index])
}
