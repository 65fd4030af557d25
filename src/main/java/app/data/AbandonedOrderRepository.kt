package app.data

import com.customer.fragment.MarketingCarouselItem

/**
 * Holds the ORDER-placement marketing items (abandoned orders) of the last home data fetch.
 */
object AbandonedOrderRepository {
    private var orders: List<MarketingCarouselItem>? = null

    val abandonedOrders: List<MarketingCarouselItem>?
        get() = orders

    fun setAbandonedOrders(orders: List<MarketingCarouselItem>?) {
        this.orders = orders
    }
}
