package app.menu2

import com.customer.fragment.MarketingCarouselItem
import com.customer.fragment.TourData

/**
 * A banner at the head of the More menu: the active tour's marketing banner, the marketing
 * carousel, the merch banner or the digital gift cards banner.
 */
sealed class MoreItem {
    /** The active tour's marketing banner; [content] is the tour it opens. */
    data class Marketing(val content: TourData) : MoreItem()

    /** The marketing carousel with its items. */
    data class Carousel(val content: List<MarketingCarouselItem>) : MoreItem()

    /** The merch banner. */
    object Merch : MoreItem()

    /** The digital gift cards banner. */
    object DigitalGiftCards : MoreItem()
}
