/*
 * Turns a per-item content-type function into an index lookup over the given items list.
 */
package com.talsabex.compose.menu

import com.talsabex.ui.main.menu.MenuListItem

class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<MenuListItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
