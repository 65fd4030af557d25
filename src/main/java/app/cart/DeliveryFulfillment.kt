/*
 * Builds delivery fulfillments, and each suspend method returns a new DeliveryFulfillment instead
 * of changing this one. forAddress runs a chain of lookups where each step needs the one before
 * it: it resolves a store from the address, fetches that store's next available hours, picks a
 * window from those hours, and resolves the store source for that window. forSchedule keeps the
 * store and source but re-fetches hours for a chosen date and zone. withWindow keeps the hours and
 * only re-resolves the source.
 */
package app.cart

import app.checkout.BusinessHourInfo
import app.checkout.TimeWindow
import app.checkout.findAvailableChunk
import app.data.FeatureFlags
import app.data.FeatureFlag
import app.data.StoreRepository
import app.data.isFeatureEnabled
import com.backend.fragment.ClientUserAddress
import com.customer.fragment.PublicStoreInfo
import com.pos.fragment.StoreSource
import com.pos.type.SourceType
import java.util.Date
import java.util.TimeZone

/**
 * The store's stripeRegion goes to FulfillmentChoice as its third argument, and fallback is passed
 * to every repository call as the last flag (named isLarge in the business-hours lookup).
 */
class DeliveryFulfillment
    constructor(
        val address: ClientUserAddress?,
        val window: TimeWindow?,
        val store: PublicStoreInfo?,
        val fallback: Boolean = false,
        source: StoreSource?,
        details: BusinessHourInfo?,
    ) : FulfillmentChoice(source, details, store?.stripeRegion) {
        // Build a fulfillment for a given address, auto-selecting the best store,
        // business hours, and time window.
        suspend fun forAddress(address: ClientUserAddress?): DeliveryFulfillment {
            // Stays null when no address is given, and every later lookup then runs with a null
            // store id.
            val store: PublicStoreInfo? =
                address?.let {
                    val features = FeatureFlags.getFeatures.value
                    // When the flags are not loaded yet (null) or the flag is off, the
                    // coordinate-based lookup is used instead.
                    if (features != null && features.isFeatureEnabled(FeatureFlag.FASTEST_STORE_DELIVERY)) {
                        val subtotal = OrderManager.orderSubtotal
                        val rules = OrderManager.orderTypeRules
                        // The fastest store depends on the order subtotal and on the order-type
                        // rules' start, which is null when no rules are set.
                        StoreRepository.findFastestStore(it.addressId, subtotal, rules?.start)
                    } else {
                        // Without both coordinates no store can be looked up.
                        val coordinates = arrayOf(it.latitude, it.longitude)
                        // Both coordinates must be present before filterNotNull can be split into
                        // exactly two values: latitude 40.7 with a null longitude gives no store.
                        if (coordinates.all { coordinate -> coordinate != null }) {
                            val (lat, lng) = coordinates.filterNotNull()
                            StoreRepository.findDeliveryStoreAt(lat, lng)
                        } else {
                            null
                        }
                    }
                }

            val hours = StoreRepository.fetchNextAvailableHours(store?.storeId, SourceType.DELIVERY, address, address?.addressId ?: "", fallback)
            val window = hours?.let { it.findAvailableChunk() }
            // The source lookup prefers the new window's start, then this instance's previous
            // window start, and uses the current time when both are null.
            val effectiveWindow = window?.start ?: this.window?.start

            return DeliveryFulfillment(
                address = address,
                window = window,
                store = store,
                fallback = fallback,
                source = StoreRepository.fetchSourceForStore(store?.storeId, SourceType.DELIVERY, effectiveWindow ?: Date(), fallback),
                details = hours,
            )
        }

        // Refresh with up-to-date hours for the same store and the given address, date and time zone.
        suspend fun forSchedule(address: ClientUserAddress, date: Date? = null, zone: TimeZone? = null): DeliveryFulfillment {
            // The business date defaults to now and the zone to the device default; the store and
            // its source are carried over unchanged, not re-fetched.
            val hours =
                StoreRepository.fetchBusinessHours(
                    storeId = store?.storeId,
                    sourceType = SourceType.DELIVERY,
                    businessDate = date ?: Date(),
                    timeZone = zone ?: TimeZone.getDefault(),
                    deliveryAddressId = address.addressId,
                    deliveryAddress = address,
                    isLarge = fallback,
                )

            val window = hours?.let { it.findAvailableChunk() }

            return DeliveryFulfillment(
                address = address,
                window = window,
                store = store,
                fallback = fallback,
                source = storeSource,
                details = hours,
            )
        }

        // Re-resolve the store source for a newly chosen time window.
        suspend fun withWindow(window: TimeWindow?): DeliveryFulfillment =
            DeliveryFulfillment(
                address = address,
                window = window,
                store = store,
                fallback = fallback,
                source = StoreRepository.fetchSourceForStore(store?.storeId, SourceType.DELIVERY, window?.start ?: Date(), fallback),
                details = details,
            )
    }
