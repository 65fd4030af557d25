/*
 * Holds the typed result of a GraphQL fragment describing a customer's order subscription,
 * implementing Apollo Kotlin's Fragment.Data with one nested data class per selected object field.
 * Nullable properties mirror fields the schema allows to be absent.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Fragment
import com.pos.type.SourceType

@Suppress("ktlint:standard:filename")
data class CustomerOrderSubscription(
    val orderSubscriptionId: String?,
    val name: String,
    val addressId: String?,
    val address: Address?,
    val schedule: Schedule,
    val items: List<Item>,
    val sourceId: String,
    val source: Source?,
    val storeId: String,
    val store: Store?,
    val paymentMethod: PaymentMethod?,
    val sourceType: SourceType,
    val orderTotals: OrderTotals?,
    val upcomingOrderEvents: List<UpcomingOrderEvent>?,
    val scheduledOrderEvents: List<ScheduledOrderEvent>?,
    val canOrderToday: Boolean?,
) : Fragment.Data {
    data class Address(val formattedAddress: String, val name: String?)
    /**
     * Like Product, PaymentMethod and OrderTotals, this pairs __typename with another fragment's
     * data object instead of copying that fragment's fields.
     */
    data class Schedule(val __typename: String, val subscriptionSchedule: SubscriptionSchedule)
    data class Item(val product: Product?)
    data class Product(val __typename: String, val talsabexProduct: TalsabexProduct)
    data class Source(val maximumSingleOrderSize: Int?)
    data class Store(val storeName: String, val storeAddress: String)
    data class PaymentMethod(val __typename: String, val customerPaymentMethod: CustomerPaymentMethod)
    data class OrderTotals(val __typename: String, val orderTotalFragment: OrderTotalFragment)
    /**
     * UpcomingOrderEvent and ScheduledOrderEvent share one shape but stay distinct types, so the
     * compiler rejects passing one list where the other is expected.
     */
    data class UpcomingOrderEvent(val __typename: String, val orderSubscriptionEvent: OrderSubscriptionEvent)
    data class ScheduledOrderEvent(val __typename: String, val orderSubscriptionEvent: OrderSubscriptionEvent)
}
