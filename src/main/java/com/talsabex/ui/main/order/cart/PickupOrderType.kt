/*
 * Holds a pickup order's chosen store and time window, and derives a new immutable copy whenever
 * the store, day or time changes. Each update fetches business hours, the store source or both
 * through the managers, then builds a fresh PickupOrderType. The store's Stripe region is passed
 * up to OrderType. Callers must keep the returned instance, because the receiver itself is never
 * changed.
 */
package com.talsabex.ui.main.order.cart

import com.backend.fragment.PublicStore
import com.talsabex.managers.StoreManager
import com.talsabex.managers.StoresManager
import com.talsabex.ui.main.order.BusinessHourInfo
import com.talsabex.ui.main.order.TimeWindow
import com.talsabex.ui.main.order.nearestWindowOrNull
import com.pos.fragment.StoreSource
import com.pos.type.SourceType
import java.util.Date
import java.util.TimeZone

class PickupOrderType(
    val store: PublicStore?,
    val timeWindow: TimeWindow?,
    val sourceType: SourceType,
    source: StoreSource?,
    businessHours: BusinessHourInfo?
) : OrderType(source, businessHours, store?.stripeRegion) {

    /**
     * Queries the next available hours for the new store and picks the nearest window. The source
     * lookup uses that window's start, or the old window's start if no window is found.
     */
    suspend fun updateStore(store: PublicStore?): PickupOrderType {
        val info = StoresManager.fetchNextAvailableBusinessHoursForStoreSource(
            store?.storeId, sourceType, null, null
        )
        val window = info?.nearestWindowOrNull()
        val source = StoreManager.sourceForStore(
            store?.storeId, sourceType, window?.start ?: timeWindow?.start
        )
        return PickupOrderType(store, window, sourceType, source, info)
    }

    /**
     * Keeps the current source unchanged while swapping in the chosen day's hours and that day's
     * nearest window, which may be null.
     */
    suspend fun updatePickupDay(
        date: Date, timeZone: TimeZone?
    ): PickupOrderType {
        val info = StoresManager.fetchBusinessHoursForStoreSourceDay(
            store?.storeId, sourceType, date, timeZone, null, null
        )
        return PickupOrderType(
            store, info?.nearestWindowOrNull(), sourceType, source, info
        )
    }

    /**
     * Re-resolves the source for the new window's start but reuses the business hours fetched
     * earlier.
     */
    suspend fun updatePickupTime(timeWindow: TimeWindow?): PickupOrderType {
        val source = StoreManager.sourceForStore(
            store?.storeId, sourceType, timeWindow?.start
        )
        return PickupOrderType(
            store, timeWindow, sourceType, source, businessHours
        )
    }
}
