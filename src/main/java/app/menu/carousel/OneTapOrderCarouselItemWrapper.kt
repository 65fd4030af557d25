/*
 * Gives a QuickOrderDetails value the shared CarouselItem slug, id and duration as one immutable
 * entry.
 */
package app.menu.carousel

import com.customer.fragment.QuickOrderDetails

data class OneTapOrderCarouselItemWrapper(
    override val slug: String,
    override val carouselItemId: String,
    override val duration: Int,
    val quickOrderDetails: QuickOrderDetails
) : CarouselItem
