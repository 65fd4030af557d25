package app.menu.carousel

/** One page of the home carousel: a marketing item or a one-tap order. */
interface CarouselItem {
    val slug: String
    val carouselItemId: String
    val duration: Int
}
