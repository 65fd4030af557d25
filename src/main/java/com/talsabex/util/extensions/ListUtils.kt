package com.talsabex.util.extensions

/**
 * Returns the element after element. Both the last element and an element not in the list give
 * first(). An empty list throws.
 */
fun <T> List<T>.nextOrFirst(element: T): T {
    return if (indexOf(element) in 0 until size - 1) this[indexOf(element) + 1] else first()
}
