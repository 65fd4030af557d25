/*
 * Turns a per-item content-type function into a per-index one by reading items[index]; an
 * out-of-range index throws.
 */
package com.talsabex.compose.gifting.details

class GiftingItemContentType(
    private val contentType: (item: Any?) -> Any?, private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
