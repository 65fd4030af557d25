/*
 * Models the fulfillment chosen for an order (delivery, pickup or carry-out, or a store-only
 * choice) and turns it into the POS order input and the app's Fulfillment model. The companion's
 * suspend factories resolve an address or selected store, then business hours, then a time window,
 * then a store source, in that order, because each later lookup takes the earlier results as
 * input. forSourceType builds a fresh choice from a source type, while switchTo rebuilds an
 * existing one from the type of its store source. Shared state is read from OrderManager,
 * UserManager, FeatureFlags and StoreRepository rather than passed in.
 */
package app.cart

import app.checkout.BusinessHourInfo
import app.checkout.TimeWindow
import app.checkout.findAvailableChunk
import app.data.AuthRepository
import app.data.FeatureFlag
import app.data.FeatureFlags
import app.data.StoreRepository
import app.data.isFeatureEnabled
import com.apollographql.apollo3.api.Optional
import com.backend.fragment.ClientUserAddress
import com.talsabex.managers.UserManager
import com.talsabex.util.extensions.epochToIso8601
import com.talsabex.util.extensions.getClosingTime
import com.customer.fragment.PublicStoreInfo
import com.pos.fragment.StoreSource
import com.pos.type.OrderFulfillmentDeliveryInput
import com.pos.type.OrderFulfillmentInput
import com.pos.type.OrderFulfillmentPickupInput
import com.pos.type.OrderFulfillmentTerminalInput
import com.pos.type.SourceType
import java.util.Date

/** Holds the fulfillment type and time/scheduling information chosen for the current order. */
sealed class FulfillmentChoice(
    val storeSource: StoreSource?,
    val details: BusinessHourInfo?,
    private val label: String?
) {
    /** True when a delivery is flagged as fallback or a pickup as immediate. */
    val isDeferred: Boolean
        get() = when (this) {
            is DeliveryFulfillment -> fallback
            is StoreSourceLoader -> isImmediate
            is StoreOnlyFulfillment -> false
        }

    /** Builds the [OrderFulfillmentInput] for this choice, or null when no time window is set. */
    fun toFulfillmentInput(cart: CartMeta?): OrderFulfillmentInput? {
        // The terminal block is only sent for deferred choices. Its name comes from the global
        // order info, not from the cart, while the phone number comes from the cart.
        val terminal = if (isDeferred) {
            OrderFulfillmentTerminalInput(
                name = Optional.presentIfNotNull(OrderManager.orderInfo.value?.pickupName),
                phoneNumber = Optional.presentIfNotNull(cart?.phone),
            )
        } else null
        // The when is exhaustive over the sealed subclasses, so any new subclass must add a branch
        // here and in the other when blocks below.
        when (this) {
            is DeliveryFulfillment -> {
                // A delivery with no window yields null rather than a partial input. When a window
                // exists, deliverAsap is always sent as Present, even when it is false.
                val w = window ?: return null
                return OrderFulfillmentInput(
                    delivery = Optional.presentIfNotNull(
                        OrderFulfillmentDeliveryInput(
                            name = Optional.presentIfNotNull(address?.name),
                            addressId = Optional.presentIfNotNull(address?.addressId),
                            deliveryWindowStart = w.start.epochToIso8601(),
                            deliveryWindowEnd = w.end.epochToIso8601(),
                            deliverAsap = Optional.Present(w.isAsap)
                        )
                    ),
                    terminal = Optional.presentIfNotNull(terminal)
                )
            }
            is StoreSourceLoader -> {
                // Pickup sends only the window start as pickupAt. The arrival details
                // (description, car make, model and color hex) are each omitted when the cart or
                // the field is null.
                val w = request ?: return null
                return OrderFulfillmentInput(
                    pickup = Optional.presentIfNotNull(
                        OrderFulfillmentPickupInput(
                            pickupAt = w.start.epochToIso8601(),
                            name = Optional.presentIfNotNull(cart?.pickupName),
                            customerArrivedDescription = Optional.presentIfNotNull(cart?.customerArrivedDescription),
                            customerArrivedCarType = Optional.presentIfNotNull(cart?.vehicleModel),
                            customerArrivedCarMake = Optional.presentIfNotNull(cart?.vehicleMake),
                            customerArrivedCarColorHex = Optional.presentIfNotNull(cart?.vehicleColor?.hex)
                        )
                    ),
                    terminal = Optional.presentIfNotNull(terminal)
                )
            }
            is StoreOnlyFulfillment -> return OrderFulfillmentInput()
        }
    }

    /** Converts this fulfillment choice to the app-level [Fulfillment] model. */
    fun toSourceInfo(): Fulfillment {
        // For StoreOnlyFulfillment, storeSource must be non-null before this is called, because it
        // is force-unwrapped here.
        return when (this) {
            is DeliveryFulfillment -> Fulfillment.Delivery(address = address, window = window)
            is StoreSourceLoader -> Fulfillment.Pickup(store = publicStoreInfo, window = request)
            is StoreOnlyFulfillment -> Fulfillment.Gifting(source = storeSource!!)
        }
    }

    /**
     * Returns null when there is no store source, which is different from a source that has an
     * empty category list.
     */
    fun getCategories(): List<StoreSource.Category>? = storeSource?.categories

    /**
     * Returns the store for delivery and pickup choices. A store-only choice carries no
     * PublicStoreInfo here, so it yields null.
     */
    fun currentStoreInfo(): PublicStoreInfo? = when (this) {
        is DeliveryFulfillment -> store
        is StoreSourceLoader -> publicStoreInfo
        is StoreOnlyFulfillment -> null
    }

    /**
     * The currency is read as its rawValue string. It is null both when the branch has no store
     * and for store-only choices.
     */
    fun getCurrency(): String? {
        // Returns the store's currency, or null when there is no store.
        return when (this) {
            is DeliveryFulfillment -> store?.currency
            is StoreSourceLoader -> publicStoreInfo?.currency
            is StoreOnlyFulfillment -> null
        }?.rawValue
    }

    /**
     * Both private builders end in a network-backed source lookup. The public entry points only
     * choose arguments and route to them.
     */
    companion object {
        /** Resolves the delivery address, store, business hours, time window and source. */
        private suspend fun deliveryStateImpl(
            useOrderWindow: Boolean = false,
            fallback: Boolean,
            useDefault: Boolean = false,
            providedAddress: ClientUserAddress? = null,
        ): FulfillmentChoice {
            // Logged-out users get providedAddress. Logged-in users get the default or first saved
            // address when useDefault is set, falling back to the selected address, and otherwise
            // just the selected address. For example, a logged-in user with useDefault false
            // ignores providedAddress entirely.
            val resolvedAddress = when {
                !AuthRepository.isLoggedIn() -> providedAddress
                useDefault -> UserManager.getDefaultOrFirstAddress() ?: UserManager.findSelectedAddress()
                else -> UserManager.findSelectedAddress()
            }

            // A store is looked up only when an address resolved. With no address, resolvedStore
            // stays null and every later lookup receives a null storeId.
            val resolvedStore = resolvedAddress?.let { route ->
                val fastestEnabled = FeatureFlags.getFeatures.value?.isFeatureEnabled(FeatureFlag.FASTEST_STORE_DELIVERY) == true

                // With the fastest-store flag on, the store is chosen using the order subtotal and
                // the start of the order's rule window. With the flag off, the store is found by
                // the address coordinates.
                if (fastestEnabled)
                    StoreRepository.findFastestStore(
                        storeId = route.addressId,
                        orderSubtotal = OrderManager.orderSubtotal,
                        scheduledAt = OrderManager.orderTypeRules
                            ?.start
                    )
                else
                    route.run {
                        // If either coordinate is missing, no store is found rather than searching
                        // with a partial location.
                        val lat = latitude ?: return@run null
                        val lng = longitude ?: return@run null
                        StoreRepository.findDeliveryStoreAt(latitude = lat, longitude = lng)
                    }
            }
            // When a store is found, its closing time becomes the repository's cache expiry, so
            // cached data does not outlive the store's open hours.
            resolvedStore?.getClosingTime()?.let { StoreRepository.setCacheExpiry(cacheExpiry = it) }

            // Hours are fetched even with a null store. The fallback flag is passed as isLarge, so
            // a fallback delivery also asks for large-order hours.
            val businessHours = StoreRepository.fetchNextAvailableHours(
                storeId = resolvedStore?.storeId,
                sourceType = SourceType.DELIVERY,
                deliveryAddress = resolvedAddress,
                deliveryAddressId = resolvedAddress?.addressId,
                isLarge = fallback,
            )

            // The order's rule window is reused only when the caller asks for it and it exists.
            // Otherwise the first available chunk of the fetched hours is used, and the window is
            // null if no hours were returned.
            val deliveryWindow = if (useOrderWindow && OrderManager.orderTypeRules != null)
                OrderManager.orderTypeRules
            else businessHours?.findAvailableChunk()

            // The source is fetched for the window start, or for the current time when there is no
            // window.
            val deliverySource = StoreRepository.fetchSourceForStore(
                storeId = resolvedStore?.storeId,
                sourceType = SourceType.DELIVERY,
                date = deliveryWindow?.start ?: Date(),
                largeOrderFilter = fallback,
            )

            // The choice is returned even when address, store, window or source is null. Callers
            // such as toFulfillmentInput then return null on the missing window.
            return DeliveryFulfillment(
                address = resolvedAddress,
                window = deliveryWindow,
                store = resolvedStore,
                fallback = fallback,
                source = deliverySource,
                details = businessHours,
            )
        }

        /** Resolves the selected store, business hours, time window and source for pickup or carry-out. */
        private suspend fun pickupStateImpl(
            fulfillmentType: SourceType,
            isImmediate: Boolean,
            availableOverride: StoreSource? = null,
            useOrderWindow: Boolean = false,
        ): FulfillmentChoice {
            // The store always comes from the user's selected store id. There is no address step
            // for pickup-style types.
            val resolvedStore = StoreRepository.fetchPublicStoreInfo(storeId = UserManager.selectedStoreId)

            // The immediate flag doubles as the large-order filter for hours, just as fallback
            // does for delivery.
            val businessHours = StoreRepository.fetchNextAvailableHours(
                storeId = resolvedStore?.storeId,
                sourceType = fulfillmentType,
                deliveryAddress = null,
                deliveryAddressId = null,
                isLarge = isImmediate,
            )

            // The window is picked with the same rule as delivery: the order's rule window when
            // requested and present, otherwise the first available chunk.
            val pickupWindow = if (useOrderWindow && OrderManager.orderTypeRules != null)
                OrderManager.orderTypeRules
            else businessHours?.findAvailableChunk()

            // A non-null override skips the source fetch. Every call in this file passes null, so
            // the fetch always runs here.
            val pickupSource = availableOverride ?: StoreRepository.fetchSourceForStore(
                storeId = resolvedStore?.storeId,
                sourceType = fulfillmentType,
                date = pickupWindow?.start ?: Date(),
                largeOrderFilter = isImmediate,
            )

            // The chosen fulfillmentType is kept so PICKUP and CARRY_OUT stay distinguishable
            // after the shared resolution.
            return StoreSourceLoader(
                storeInfo = resolvedStore,
                request = pickupWindow,
                sourceType = fulfillmentType,
                immediate = isImmediate,
                source = pickupSource,
                hours = businessHours,
            )
        }

        /** Creates a [FulfillmentChoice] for the given [fulfillmentType], resolving time and address. */
        suspend fun forSourceType(
            fulfillmentType: SourceType,
            useOrderWindow: Boolean,
            isImmediate: Boolean,
        ): FulfillmentChoice {
            // DELIVERY, PICKUP and CARRY_OUT resolve through the repositories. Any other type gets
            // an empty loader with no lookups.
            return when (fulfillmentType) {
                // For delivery, isImmediate is passed on as the fallback flag.
                SourceType.DELIVERY -> deliveryStateImpl(
                    useOrderWindow = useOrderWindow,
                    fallback = isImmediate,
                    useDefault = false,
                    providedAddress = null,
                )

                // PICKUP and CARRY_OUT differ only in the type passed to the shared pickup
                // builder.
                SourceType.PICKUP -> pickupStateImpl(
                    fulfillmentType = SourceType.PICKUP,
                    isImmediate = isImmediate,
                    availableOverride = null,
                    useOrderWindow = useOrderWindow,
                )

                // Same as the PICKUP branch, but the hours and source are requested for carry-out.
                SourceType.CARRY_OUT -> pickupStateImpl(
                    fulfillmentType = SourceType.CARRY_OUT,
                    isImmediate = isImmediate,
                    availableOverride = null,
                    useOrderWindow = useOrderWindow,
                )

                else -> StoreSourceLoader(
                    storeInfo = null,
                    request = null,
                    sourceType = fulfillmentType,
                    immediate = isImmediate,
                    source = null,
                    hours = null,
                )
            }
        }

        /** Rebuilds [current] for its store source type, keeping its address and immediate flags. */
        suspend fun switchTo(
            current: FulfillmentChoice?,
            useOrderWindow: Boolean
        ): FulfillmentChoice? {
            // A null current choice yields null, and so does a choice whose store source or type
            // is null.
            if (current == null) return null
            val targetType = current.storeSource?.type ?: return null

            // The target is the current source's own type, so this refreshes the choice for the
            // same kind of fulfillment rather than switching to another.
            return when (targetType) {
                SourceType.DELIVERY -> {
                    // If current is not a DeliveryFulfillment, fallback defaults to false and the
                    // address to null.
                    val currentFallback = (current as? DeliveryFulfillment)?.fallback ?: false
                    val currentAddress = (current as? DeliveryFulfillment)?.address
                    // The current address only takes effect when the user is logged out. Logged-in
                    // users get their selected address again.
                    deliveryStateImpl(
                        useOrderWindow = useOrderWindow,
                        fallback = currentFallback,
                        useDefault = false,
                        providedAddress = currentAddress,
                    )
                }

                SourceType.PICKUP -> {
                    // The immediate flag is kept only when current is a StoreSourceLoader.
                    // Otherwise it resets to false.
                    pickupStateImpl(
                        fulfillmentType = SourceType.PICKUP,
                        isImmediate = (current as? StoreSourceLoader)?.isImmediate ?: false,
                        availableOverride = null,
                        useOrderWindow = useOrderWindow,
                    )
                }

                // Carry-out refresh mirrors the pickup branch with the CARRY_OUT type.
                SourceType.CARRY_OUT -> {
                    pickupStateImpl(
                        fulfillmentType = SourceType.CARRY_OUT,
                        isImmediate = (current as? StoreSourceLoader)?.isImmediate ?: false,
                        availableOverride = null,
                        useOrderWindow = useOrderWindow,
                    )
                }

                else -> StoreSourceLoader(
                    storeInfo = null,
                    request = null,
                    sourceType = targetType,
                    immediate = (current as? StoreSourceLoader)?.isImmediate ?: false,
                    source = null,
                    hours = null,
                )
            }
        }
    }
}
