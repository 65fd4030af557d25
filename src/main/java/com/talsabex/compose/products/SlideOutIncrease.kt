/*
 * Returns the offset negated and doubled: 30 gives -60.
 */
package com.talsabex.compose.products

private object SlideOutIncrease : (Int) -> Int {
    override fun invoke(offset: Int): Int = -offset * 2
}
