package com.talsabex.compose.cookie_tour.screens

/**
 * Returning null for every index gives all rows the same content type.
 */
class PriveFenItemContentType(
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        // All items share the same (null) content type
        return null
    }
}
