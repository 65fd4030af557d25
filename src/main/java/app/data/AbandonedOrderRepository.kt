package app.data

import com.customer.fragment.MarketingCarouselItem
import app.network.ApolloClientHolder
import com.pos.FetchAbandonedOrder
import com.pos.fragment.AbandonedCartClientOrder
import logging.Logger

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

    /** The abandoned cart [orderId] from the backend; null when it is not found or the request fails. */
    suspend fun fetchAbandonedOrder(orderId: String): AbandonedCartClientOrder? = try {
        ApolloClientHolder.pos().query(FetchAbandonedOrder(orderId)).execute().data?.public?.retrieveOrder?.abandonedCartClientOrder
    } catch (e: Exception) {
        Logger.error(e)
        null
    }
}
