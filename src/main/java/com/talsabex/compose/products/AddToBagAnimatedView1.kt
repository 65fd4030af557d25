/*
 * Returns twice the given slide value, so 40 becomes 80.
 */
package com.talsabex.compose.products

private object AddToBagAnimatedView1 : (Int) -> Int {
    override fun invoke(slide: Int): Int = slide * 2
}
