/*
 * Keeps a customer's subscription eligibility flags and weekly and monthly discount info in
 * Kotpref-backed preferences, and wraps the GraphQL subscription queries and mutations sent
 * through Service.pos. subscriptions() is the call that fills those stored values, and
 * canSubscribe() only reads them, so it stays false until a subscriptions() run has stored
 * discounts, a flavor-selection time and eligibility. Each network method returns null, or simply
 * returns, when a required argument is null, when the call throws, or when the response lacks the
 * expected field. Most requests use a network-first HTTP cache policy, but fetchOrderTotals,
 * orderToday and rescheduleNextOrder execute without one.
 */
package com.talsabex.managers.subscriptions

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.gsonpref.gsonNullablePref
import com.talsabex.managers.StoresManager
import app.data.StripeManager
import com.talsabex.services.Service
import com.talsabex.util.OrderSubscriptionUtil
import com.talsabex.util.extensions.httpCache
import com.pos.CalculateOrderSubscription
import com.pos.CancelSubscription
import com.pos.CreateSubscription
import com.pos.FetchSubscription
import com.pos.FetchSubscriptionInfo
import com.pos.FetchSubscriptionOrderItems
import com.pos.OrderSubscriptionToday
import com.pos.PauseSubscription
import com.pos.RescheduleSubscriptionNextOrder
import com.pos.ResumeSubscription
import com.pos.Subscriptions
import com.pos.UpdateSubscription
import com.pos.UpdateSubscriptionOrder
import com.pos.fragment.CustomerOrderSubscription
import com.pos.fragment.OrderTotalFragment
import com.pos.type.OrderItemInput
import com.pos.type.OrderItemModifierOptionInput
import com.pos.type.OrderSubscriptionCreateInput
import com.pos.type.OrderSubscriptionTotalsInput
import com.pos.type.OrderSubscriptionUpdateInput
import com.pos.type.ProcessSubscriptionImmediatelyStatus
import com.pos.type.SubscriptionDiscountType

/**
 * As a KotprefModel, every delegated property below is stored in shared preferences, so values
 * from the last successful fetch persist across app restarts.
 */
object SubscriptionsManager : KotprefModel() {
    var isAllowedToSubscribe by booleanPref()
    var isSubscriptionUpsellEnabled by booleanPref()
    var canViewSubscriptions by booleanPref()
    /**
     * -1 is both the default and the value stored when the server sends no day count.
     */
    var daysTillAllowedToSubscribe by intPref(-1)
    var subscriptionFlavorSelectionAvailableAt by nullableStringPref()
    /**
     * Stored as Gson-serialized JSON; null means no discount of that frequency was found on the
     * last info fetch.
     */
    var monthlyFrequencyInfo by gsonNullablePref<SubscriptionFrequencyInfo.Monthly>()
    var weeklyFrequencyInfo by gsonNullablePref<SubscriptionFrequencyInfo.Weekly>()
    var canViewOrderToday by booleanPref()

    /**
     * All five conditions must hold: both discounts present, allowed to subscribe, a non-null and
     * non-empty flavor-selection time, and permission to view subscriptions.
     */
    fun canSubscribe(): Boolean {
        return monthlyFrequencyInfo?.discount != null && weeklyFrequencyInfo?.discount != null &&
                isAllowedToSubscribe && subscriptionFlavorSelectionAvailableAt?.isNotEmpty() == true && canViewSubscriptions
    }

    suspend fun subscriptions(): List<CustomerOrderSubscription>? {
        // set the weekly and monthly discounts and the flavor-selection time (canSubscribe needs them)
        try {
            // Any failure here is swallowed and the previously stored discounts and flavor time
            // are kept; if the info object itself is null, nothing is overwritten.
            Service.pos.query(FetchSubscriptionInfo()).httpCache(policy = HttpFetchPolicy.NetworkFirst).execute()
                .data?.public?.subscriptionData?.subscriptionInfo?.let { info ->
                    weeklyFrequencyInfo = info.discounts?.firstOrNull { it.type == SubscriptionDiscountType.WEEKLY }
                        ?.let { SubscriptionFrequencyInfo.Weekly(it) }
                    // Only the first MONTHLY entry is used; if none exists the stored value
                    // becomes null, which makes canSubscribe() return false.
                    monthlyFrequencyInfo = info.discounts?.firstOrNull { it.type == SubscriptionDiscountType.MONTHLY }
                        ?.let { SubscriptionFrequencyInfo.Monthly(it) }
                    // Overwritten even when the server sends null, which also makes canSubscribe()
                    // false.
                    subscriptionFlavorSelectionAvailableAt = info.subscriptionFlavorSelectionAvailableAt
                }
        } catch (e: Exception) {
        }

        // A failed list query returns null before the eligibility flags below are updated, though
        // the info fetched above has already been stored.
        val response = try {
            Service.pos.query(Subscriptions()).httpCache(policy = HttpFetchPolicy.NetworkFirst).execute()
        } catch (e: Exception) {
            return null
        }

        // Stays null when the customer or subscription list is missing or when sorting throws, so
        // callers cannot tell "no data" from "error".
        var subscriptions: List<CustomerOrderSubscription>? = null

        try {
            // set subscription status values
            response.data?.customer?.customer?.customerSubscriptionStatus?.subscriptionEligibilityStatus?.let {
                // Every successful response overwrites these preferences, so eligibility always
                // reflects the latest fetch.
                isAllowedToSubscribe = it.allowedToSubscribe
                canViewOrderToday = it.canViewProcessEarly
                canViewSubscriptions = it.canViewSubscriptions
                daysTillAllowedToSubscribe = it.daysTillAllowedToSubscribe ?: -1
                isSubscriptionUpsellEnabled = it.upsellEnabled
            }

            // sort subscriptions
            response.data?.customer?.customer?.orderSubscriptions?.map {
                it.customerOrderSubscription
            }?.let {
                // Sort order: subscriptions without a pending paused event come first (false sorts
                // before true), then by the next scheduled event date, then by name. compareBy
                // places null keys first, so an unpaused subscription with no upcoming date sorts
                // before one dated in its group. Example: unpaused "B" dated later, unpaused "A"
                // dated earlier, paused "C" sort as A, B, C.
                subscriptions = it.sortedWith(
                    compareBy(
                        { it.scheduledOrderEvents?.let {
                            OrderSubscriptionUtil.run { it.nextPausedEvent() }
                        } != null },
                        { it.upcomingOrderEvents?.let {
                            OrderSubscriptionUtil.run { it.nextScheduledEvent() }
                        }?.orderSubscriptionEvent?.eventDate },
                        { it.name }
                    )
                )
            }
        } catch (e: Exception) {
        }

        return subscriptions
    }

    suspend fun getSubscription(subscriptionId: String?): CustomerOrderSubscription? {
        // A null id returns immediately without any network request.
        subscriptionId ?: return null

        val response = try {
            // Both a thrown exception and an absent subscription in the response yield null.
            Service.pos.query(FetchSubscription(subscriptionId)).httpCache(policy = HttpFetchPolicy.NetworkFirst).execute()
        } catch (e: Exception) {
            return null
        }

        return try {
            response.data?.customer?.orderSubscription?.customerOrderSubscription
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns the subscription id echoed by the server as confirmation; eventsToPause is passed to
     * the mutation unchecked.
     */
    suspend fun pauseSubscription(subscriptionId: String?, eventsToPause: Int): String? {
        subscriptionId ?: return null

        val response = try {
            Service.pos.mutation(
                PauseSubscription(
                    subscriptionId, eventsToPause
                )
            ).httpCache(policy = HttpFetchPolicy.NetworkFirst).execute()
        } catch (e: Exception) {
            return null
        }

        return try {
            response.data?.customer?.subscriptions?.pauseSubscription?.orderSubscriptionId
        } catch (e: Exception) {
            null
        }
    }

    suspend fun resumeSubscription(subscriptionId: String?, eventId: String?): String? {
        subscriptionId ?: return null
        // Both ids are required; either being null skips the request.
        eventId ?: return null

        val response = try {
            Service.pos.mutation(
                ResumeSubscription(
                    subscriptionId, eventId
                )
            ).httpCache(policy = HttpFetchPolicy.NetworkFirst).execute()
        } catch (e: Exception) {
            return null
        }

        return try {
            response.data?.customer?.subscriptions?.resumeSubscription?.orderSubscriptionId
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Like pause and resume, success is signalled only by a non-null returned id.
     */
    suspend fun cancelSubscription(subscriptionId: String?): String? {
        subscriptionId ?: return null

        val response = try {
            Service.pos.mutation(
                CancelSubscription(subscriptionId)
            ).httpCache(policy = HttpFetchPolicy.NetworkFirst).execute()
        } catch (e: Exception) {
            return null
        }

        return try {
            response.data?.customer?.subscriptions?.cancelSubscription?.orderSubscriptionId
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns the updated subscription from the mutation, so callers can refresh without issuing
     * another fetch.
     */
    suspend fun updateSubscription(orderSubscriptionUpdateInput: OrderSubscriptionUpdateInput?): CustomerOrderSubscription? {
        orderSubscriptionUpdateInput ?: return null
        val response = try {
            Service.pos.mutation(
                UpdateSubscription(orderSubscriptionUpdateInput)
            ).httpCache(policy = HttpFetchPolicy.NetworkFirst).execute()
        } catch (e: Exception) {
            return null
        }

        return try {
            response.data?.customer?.subscriptions?.updateSubscription?.orderSubscription?.customerOrderSubscription
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns the whole ApolloResponse rather than one field, so any GraphQL errors and the full
     * data reach the caller; only a null input or a thrown exception yields null.
     */
    suspend fun createSubscription(orderSubscriptionCreateInput: OrderSubscriptionCreateInput?): ApolloResponse<CreateSubscription.Data>? {
        orderSubscriptionCreateInput ?: return null

        return try {
            Service.pos.mutation(
                CreateSubscription(orderSubscriptionCreateInput)
            ).httpCache(policy = HttpFetchPolicy.NetworkFirst).execute()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns nothing and swallows failures, so callers get no signal whether the flavors were
     * saved.
     */
    suspend fun updateFlavors(
        orderItemModifierInput: List<OrderItemModifierOptionInput>?,
        productIndex: Int,
        productId: String?,
        subscriptionId: String?,
        eventDate: String?
    ) {
        subscriptionId ?: return
        productId ?: return
        // Subscription, product and event date are all required; the flavor list is optional.
        eventDate ?: return

        try {
            Service.pos.mutation(
                UpdateSubscriptionOrder(
                    subscriptionId = subscriptionId,
                    productId = productId,
                    productIndex = productIndex,
                    flavorSelections = Optional.presentIfNotNull(orderItemModifierInput),
                    eventDate = eventDate
                )
            ).httpCache(policy = HttpFetchPolicy.NetworkFirst).execute()
        } catch (e: Exception) {}
    }

    suspend fun fetchOrderTotals(customerOrderSubscription: CustomerOrderSubscription?, tip: Int? = null): OrderTotalFragment? {
        customerOrderSubscription ?: return null

        val sourceId = customerOrderSubscription.sourceId
        val storeId = customerOrderSubscription.storeId
        val store = StoresManager.store(storeId)
        // Runs before the totals query and passes the store's Stripe key and region; if the store
        // is not found, both arguments are null.
        StripeManager.updateStripeRegion(store?.stripePublishableKey, store?.stripeRegion)

        val sourceType = customerOrderSubscription.sourceType
        // Each item becomes a single-quantity line, and items without a product id are dropped;
        // three items with one missing id give two inputs.
        val lineItems = customerOrderSubscription.items.mapNotNull {
            it.product?.talsabexProduct?.productId?.let { productId -> OrderItemInput(productId = productId, quantity = 1) }
        }

        val response = try {
            // Tip and address are omitted from the input when null, and this query skips the
            // httpCache policy used by the other calls.
            Service.pos.query(
                CalculateOrderSubscription(
                    OrderSubscriptionTotalsInput(
                        sourceId = sourceId,
                        storeId = storeId,
                        sourceType = sourceType,
                        schedule = OrderSubscriptionUtil.run { customerOrderSubscription.schedule.subscriptionSchedule.input() },
                        items = Optional.presentIfNotNull(lineItems),
                        tipAmount = Optional.presentIfNotNull(tip),
                        addressId = Optional.presentIfNotNull(customerOrderSubscription.addressId)
                    )
                )
            ).execute()
        } catch (e: Exception) { return null }

        return try {
            response.data?.public?.orderSubscriptionTotal?.orderTotalFragment
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns the line items from the subscription's stored order totals, unlike fetchOrderTotals,
     * which asks the server to calculate totals from inputs.
     */
    suspend fun fetchOrderItems(subscriptionId: String?): List<OrderTotalFragment.LineItem>? {
        subscriptionId ?: return null

        val response = try {
            Service.pos.query(FetchSubscriptionOrderItems(subscriptionId)).httpCache(policy = HttpFetchPolicy.NetworkFirst).execute()
        } catch (e: Exception) { return null }

        return try {
            response.data?.customer?.orderSubscription?.orderTotals?.orderTotalFragment?.lineItems
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Only the subscription id is required; date and item list are left out of the mutation when
     * null. The server's status is returned as is.
     */
    suspend fun orderToday(subscriptionId: String?, date: String?, orderItemInputList: List<OrderItemInput>?): ProcessSubscriptionImmediatelyStatus? {
        subscriptionId ?: return null

        val response = try {
            Service.pos.mutation(
                OrderSubscriptionToday(
                    subscriptionId = subscriptionId,
                    requestedFulfillmentDate = Optional.presentIfNotNull(date),
                    itemInput = Optional.presentIfNotNull(orderItemInputList)
                )
            ).execute()
        } catch (e: Exception) { return null }

        return try {
            response.data?.customer?.subscriptions?.processSubscriptionImmediately?.status
        } catch (e: Exception) {
            null
        }
    }

    /**
     * All three arguments are required. The rescheduled date goes in as the requested fulfillment
     * date, and the updated subscription comes back from the fulfillment-time mutation.
     */
    suspend fun rescheduleNextOrder(subscriptionId: String?, rescheduledDate: String?, eventId: String?): CustomerOrderSubscription? {
        subscriptionId ?: return null
        rescheduledDate ?: return null
        eventId ?: return null

        val response = try {
            Service.pos.mutation(
                RescheduleSubscriptionNextOrder(
                    subscriptionId = subscriptionId,
                    requestedFulfillmentDate = rescheduledDate,
                    eventId = eventId
                )
            ).execute()
        } catch (e: Exception) { return null }

        return try {
            response.data?.customer?.subscriptions?.updateSubscriptionFulfillmentTime?.customerOrderSubscription
        } catch (e: Exception) {
            null
        }
    }
}
