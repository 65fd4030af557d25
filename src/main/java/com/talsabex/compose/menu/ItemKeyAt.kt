/*
 * Maps an index to a key by applying the key function to the item at that position.
 */
package com.talsabex.compose.menu

import com.talsabex.ui.main.menu.MenuListItem

class ItemKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<MenuListItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
