/*
 * Doubles the offset and keeps its sign, so 30 becomes 60.
 */
package com.talsabex.compose.products

private object SlideOutDecrease : (Int) -> Int {
    override fun invoke(offset: Int): Int = offset * 2
}
