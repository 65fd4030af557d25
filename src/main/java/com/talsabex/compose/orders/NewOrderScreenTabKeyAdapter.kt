/*
 * Turns a per-item key function into an index-based one by applying key to items[p1].
 */
package com.talsabex.compose.orders

class NewOrderScreenTabKeyAdapter(private val key: (Any?) -> Any?, private val items: List<Any?>):
    Function1<Int, Any?> {
        override fun invoke(p1: Int): Any? {
            return key(items[p1])
        }
    }
