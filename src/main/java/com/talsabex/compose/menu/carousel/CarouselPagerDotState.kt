/*
 * Sealed set of three pager dot states; only Current carries a duration.
 */
package com.talsabex.compose.menu.carousel

sealed class CarouselPagerDotState {
    data class Current(val duration: Int) : CarouselPagerDotState()

    data object Seen : CarouselPagerDotState()

    data object Unseen : CarouselPagerDotState()
}
