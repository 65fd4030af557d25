/*
 * Models how a cart order is fulfilled (delivery, pickup or carry-out, shipping, catering, digital
 * gift card, gifting) and carries the store source, business hours and a region string. Companion
 * setup functions build an instance in a fixed order: resolve the user's address or selected store
 * through UserManager, find the store, fetch business hours, choose a time window, then fetch the
 * source for that store and window start. Instance methods turn the chosen type into an
 * OrderSelection, a backend fulfillment input or its store. updateOrderType rebuilds a type from
 * its source's type, optionally keeping Cart.timeWindow.
 */
package com.talsabex.ui.main.order.cart

import com.apollographql.apollo3.api.Input
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.toInput
import com.backend.fragment.ClientUserAddress
import com.backend.fragment.PublicStore
import com.backend.type.StoreProximityType
import com.talsabex.managers.AuthManager
import com.talsabex.managers.StoresManager
import com.talsabex.managers.UserManager
import com.talsabex.ui.main.catering.CateringOrderData
import com.talsabex.ui.main.order.BusinessHourInfo
import com.talsabex.ui.main.order.TimeWindow
import com.talsabex.ui.main.order.nearestWindowOrNull
import com.talsabex.extensions.isoFormat
import com.pos.fragment.StoreSource
import com.pos.type.OrderFulfillmentDeliveryInput
import com.pos.type.OrderFulfillmentInput
import com.pos.type.OrderFulfillmentPickupInput
import com.pos.type.OrderFulfillmentShippingInput
import com.pos.type.OrderFulfillmentTerminalInput
import com.pos.type.SourceType

sealed class OrderType(val source: StoreSource?, val businessHours: BusinessHourInfo?, val stripeRegion: String?) {

    /**
     * Null whenever no source was resolved, as with the bare pickup fallback built with a null
     * source.
     */
    fun products() = source?.categories

    /**
     * Catering, digital gift card and gifting force-unwrap source, so calling this on one of those
     * with a null source throws; the other branches pass their possibly null fields through
     * unchanged.
     */
    fun orderSelection(): OrderSelection {
        return when (this) {
            is DeliveryOrderType -> OrderSelection.Delivery(address, timeWindow)
            is PickupOrderType -> OrderSelection.Pickup(store, timeWindow)
            is ShippingOrderType -> OrderSelection.Shipping(address)
            is CateringOrderType -> OrderSelection.Catering(store, source!!, time)
            is DigitalGiftCardOrderType -> OrderSelection.DigitalGiftCard(source!!)
            is GiftingOrderType -> OrderSelection.Gifting(source!!)
        }
    }

    /**
     * Delivery and pickup return null when no time window is chosen. Every other type always
     * yields an input, and both gift types yield one with no fulfillment branch set.
     */
    fun orderFulfillmentInput(meta: CartMeta?): OrderFulfillmentInput? {
        return when (this) {
            is DeliveryOrderType -> {
                // Both window ends are sent as ISO strings, together with the ASAP flag from the
                // same window.
                val timeWindow = timeWindow ?: return null
                OrderFulfillmentInput(
                    delivery = Input.optional(
                        OrderFulfillmentDeliveryInput(
                            name = Input.optional(address?.name),
                            addressId = Input.optional(address?.addressId),
                            deliveryWindowStart = timeWindow.start.isoFormat(),
                            deliveryWindowEnd = timeWindow.end.isoFormat(),
                            deliverAsap = timeWindow.isAsap.toInput()
                        )
                    )
                )
            }

            is PickupOrderType -> {
                // Only the window start is sent, as pickupAt. A null meta sends null name and
                // description wrapped as optional values.
                val timeWindow = timeWindow ?: return null
                OrderFulfillmentInput(
                    pickup = Input.optional(
                        OrderFulfillmentPickupInput(
                            pickupAt = timeWindow.start.isoFormat(),
                            name = Input.optional(meta?.pickupName),
                            customerArrivedDescription = Input.optional(meta?.pickupDescription)
                        )
                    )
                )
            }

            is ShippingOrderType -> {
                // Name and addressId are positional and must follow the constructor's parameter
                // order; rateId is passed by name.
                OrderFulfillmentInput(
                    shipping = Input.optional(
                        OrderFulfillmentShippingInput(
                            Input.optional(address?.name),
                            Input.optional(address?.addressId),
                            rateId = Input.optional(rateId)
                        )
                    )
                )
            }

            is CateringOrderType -> {
                // Arguments are positional, so their order must match the
                // OrderFulfillmentTerminalInput constructor. The third is left Optional.Absent and
                // the fourth is fixed to true.
                OrderFulfillmentInput(
                    terminal = Input.optional(
                        OrderFulfillmentTerminalInput(
                            Input.optional(name),
                            Input.optional(phoneNumber),
                            Optional.Absent,
                            Input.optional(true),
                            Input.optional(time.time.isoFormat())
                        )
                    )
                )
            }

            is DigitalGiftCardOrderType -> OrderFulfillmentInput()
            is GiftingOrderType -> OrderFulfillmentInput()
        }
    }

    /**
     * Both gift types have no store and return null.
     */
    fun storeForType(): PublicStore? {
        return when (this) {
            is DeliveryOrderType -> this.store
            is PickupOrderType -> this.store
            is ShippingOrderType -> this.store
            is CateringOrderType -> this.store

            is DigitalGiftCardOrderType -> null
            is GiftingOrderType -> null
        }
    }

    companion object {

        /**
         * voiceAction affects only delivery. Catering is not reachable from here and is built
         * through cateringSetup instead.
         */
        suspend fun setup(sourceType: SourceType, voiceAction: Boolean = false): OrderType {
            return when (sourceType) {
                SourceType.DELIVERY -> deliverySetup(voiceAction = voiceAction)
                SourceType.PICKUP -> pickupSetup(SourceType.PICKUP)
                SourceType.CARRY_OUT -> pickupSetup(SourceType.CARRY_OUT)
                SourceType.SHIPPING -> shippingSetup()

                // Any other source type falls back to a bare pickup type
                else -> PickupOrderType(null, null, sourceType, null, null)
            }
        }

        /**
         * The steps must run in order because each one feeds the next. The store needs the address
         * coordinates, the window needs the business hours, and the source is fetched for the
         * window start.
         */
        private suspend fun deliverySetup(
            keepUserSelectedTimeWindow: Boolean = false,
            voiceAction: Boolean = false
        ): OrderType {
            // Unauthenticated users get no address, so the store is null and hours are fetched
            // with null ids. A voice action prefers the default or first address and falls back to
            // the selected one.
            val address = when {
                !AuthManager.isAuthenticated -> null
                voiceAction -> UserManager.getDefaultOrFirstAddress()
                    ?: UserManager.findSelectedAddress()
                else -> UserManager.findSelectedAddress()
            }

            val lat = address?.latitude
            val lng = address?.longitude
            // Both coordinates are needed. If either is missing, the store is null.
            val store = if (lat != null && lng != null) {
                StoresManager.deliveryStoreForAddress(lat, lng)
            } else {
                null
            }

            val businessHours = StoresManager.fetchNextAvailableBusinessHoursForStoreSource(
                store?.storeId,
                SourceType.DELIVERY,
                address,
                address?.addressId
            )

            // The cart's window is reused only when it was requested and is non-null. Otherwise
            // the nearest window from the hours is used, which is null when the hours are null.
            val timeWindow = if (keepUserSelectedTimeWindow && Cart.timeWindow != null) {
                Cart.timeWindow
            } else {
                businessHours?.nearestWindowOrNull()
            }

            // The source is requested for the window start. With no window, the start is null.
            val source = StoresManager.sourceForStore(
                store?.storeId,
                SourceType.DELIVERY,
                timeWindow?.start
            )

            return DeliveryOrderType(address, timeWindow, store, source, businessHours)
        }

        /**
         * A non-null storeSource is used as given and skips the source fetch.
         */
        private suspend fun pickupSetup(
            sourceType: SourceType,
            storeSource: StoreSource? = null,
            keepUserSelectedTimeWindow: Boolean = false
        ): OrderType {
            // Pickup finds its store from the user's selected store id, so no address or address
            // id is sent when fetching hours.
            val selectedStoreId = UserManager.selectedStoreId

            val store = StoresManager.store(selectedStoreId)

            val businessHours = StoresManager.fetchNextAvailableBusinessHoursForStoreSource(
                store?.storeId,
                sourceType,
                null,
                null
            )

            // This uses the same window rule as delivery: keep a non-null cart window when asked,
            // else take the nearest available one.
            val timeWindow = if (keepUserSelectedTimeWindow && Cart.timeWindow != null) {
                Cart.timeWindow
            } else {
                businessHours?.nearestWindowOrNull()
            }

            val source = storeSource ?: StoresManager.sourceForStore(
                store?.storeId,
                sourceType,
                timeWindow?.start
            )

            return PickupOrderType(store, timeWindow, sourceType, source, businessHours)
        }

        /**
         * Shipping finds its store by address id with SHIPPING proximity. It fetches no business
         * hours and no window, requests the source with a null time, and passes null as the second
         * constructor argument.
         */
        private suspend fun shippingSetup(): OrderType {
            val address = UserManager.findSelectedAddress()
            val store = StoresManager.store(
                address?.addressId,
                StoreProximityType.SHIPPING
            )

            val source = StoresManager.sourceForStore(
                store?.storeId,
                SourceType.SHIPPING,
                null
            )

            return ShippingOrderType(address, null, store, source)
        }

        /**
         * This runs synchronously and makes no manager calls. Name and phone start null, so the
         * terminal input sends null for both until they are set.
         */
        fun cateringSetup(data: CateringOrderData): OrderType {
            return CateringOrderType(
                store = data.store,
                time = data.time,
                name = null,
                phoneNumber = null,
                source = data.source
            )
        }

        /**
         * Returns null for a null type or a type without a source. The flag is forwarded to
         * delivery and pickup but not to shipping. voiceAction is not forwarded, so delivery is
         * rebuilt from the selected address.
         */
        suspend fun updateOrderType(
            orderType: OrderType?,
            keepUserSelectedTimeWindow: Boolean = false
        ): OrderType? {
            orderType ?: return null
            // The rebuild is chosen by the source's type, not the subclass. Any type not matched
            // below becomes a bare pickup type with no store, window, source or hours.
            val sourceType = orderType.source?.type ?: return null
            return when (sourceType) {
                SourceType.DELIVERY -> deliverySetup(keepUserSelectedTimeWindow)
                SourceType.PICKUP -> pickupSetup(
                    SourceType.PICKUP,
                    keepUserSelectedTimeWindow = keepUserSelectedTimeWindow
                )
                SourceType.CARRY_OUT -> pickupSetup(
                    SourceType.CARRY_OUT,
                    keepUserSelectedTimeWindow = keepUserSelectedTimeWindow
                )
                SourceType.SHIPPING -> shippingSetup()
                else -> PickupOrderType(null, null, sourceType, null, null)
            }
        }

    }
}
