/*
 * Doubles an integer, so a 1080 px width returns 2160.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

internal class ScaleByTwo: Function1<Int, Int> {
    override fun invoke(
        value: Int
    ) = value * 2
}
