/*
 * Turns an item-key function into an index-based one by keying items[index].
 */
package com.talsabex.compose.subscriptions

private class ItemKeyByIndex(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(
        index: Int
    ) = key.invoke(items[index])
}
