/*
 * Always yields a null key, though an out-of-range index still throws on the list read.
 */
package com.talsabex.compose.catering.checkout

class NullItemKeyFunction(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
