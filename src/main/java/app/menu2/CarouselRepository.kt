package app.menu2

import app.network.ApolloClientHolder
import com.customer.MarketingCarouselItems
import com.customer.fragment.MarketingCarouselItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the marketing carousel shown on the menu when no tour banner is active.
 */
object CarouselRepository {

    /**
     * The carousel's items, or null when the query fails or returns no data.
     */
    suspend fun fetchCarouselItems(): List<MarketingCarouselItem>? = try {
        withContext(Dispatchers.IO) {
            ApolloClientHolder.customerClient().query(MarketingCarouselItems()).execute()
                .data?.customerMarketing?.marketingCarousel?.items?.map { it.marketingCarouselItem }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
}
