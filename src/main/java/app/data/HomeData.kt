package app.data

import app.menu.carousel.CarouselItem
import com.customer.HomeScreen

/**
 * What the home screen shows: this week's main cookies and the carousel pages.
 */
data class HomeData(
    val cookies: List<HomeScreen.ThisWeeksCooky>,
    val carouselItems: List<CarouselItem>,
) {
    val weeklyFlavors: List<HomeScreen.ThisWeeksCooky> get() = cookies
}
