/*
 * Carries a store's source and business-hour details and refreshes either one by returning a new
 * loader instead of changing this one. resolveForTime refetches hours and picks a time window
 * while keeping the current source; resolveForRequest refetches the source for a window while
 * keeping the current hours.
 */
package app.cart

import app.checkout.BusinessHourInfo
import app.checkout.TimeWindow
import app.checkout.findAvailableChunk
import app.data.StoreRepository
import com.customer.fragment.PublicStoreInfo
import com.pos.fragment.StoreSource
import com.pos.type.SourceType
import java.util.Date
import java.util.TimeZone

class StoreSourceLoader(
    private val storeInfo: PublicStoreInfo?,
    val request: TimeWindow?,
    private val sourceType: SourceType,
    private val immediate: Boolean,
    source: StoreSource?,
    hours: BusinessHourInfo?,
) : FulfillmentChoice(
    storeSource = source,
    details = hours,
    label = storeInfo?.stripeRegion
) {
    val publicStoreInfo
        get() = storeInfo

    val isImmediate
        get() = immediate

    /**
     * A null date means the current time and a null time zone means the device default; the
     * immediate flag is sent to the hours query as isLarge.
     */
    suspend fun resolveForTime(date: Date?, timeZone: TimeZone?): StoreSourceLoader {
        val fetchBusinessHours = StoreRepository.fetchBusinessHours(
            storeId = storeInfo?.storeId,
            sourceType = sourceType,
            businessDate = date ?: Date(),
            timeZone = timeZone ?: TimeZone.getDefault(),
            deliveryAddressId = null,
            deliveryAddress = null,
            isLarge = immediate
        )
        // Stays null when the hours fetch yields nothing, leaving the new loader with no request.
        val resolved = fetchBusinessHours?.findAvailableChunk()
        return StoreSourceLoader(
            storeInfo = storeInfo,
            request = resolved,
            sourceType = sourceType,
            immediate = immediate,
            source = storeSource,
            hours = fetchBusinessHours
        )
    }

    suspend fun resolveForRequest(request: TimeWindow?): StoreSourceLoader {
        // Queries for the window's start, or for now when no window is given, with the immediate
        // flag as the large-order filter.
        val fetchSourceForStore = StoreRepository.fetchSourceForStore(
            storeId = storeInfo?.storeId,
            sourceType = sourceType,
            date = request?.start ?: Date(),
            largeOrderFilter = immediate
        )
        return StoreSourceLoader(
            storeInfo = storeInfo,
            request = request,
            sourceType = sourceType,
            immediate = immediate,
            source = fetchSourceForStore,
            hours = details
        )
    }
}
