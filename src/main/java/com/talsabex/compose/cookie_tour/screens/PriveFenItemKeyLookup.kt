/*
 * Turns an (index, item) key function into an index-only lookup over the list.
 */
package com.talsabex.compose.cookie_tour.screens

class PriveFenItemKeyLookup(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key(index, item)
    }
}
