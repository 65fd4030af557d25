/*
 * Holds the typed data of an Apollo GraphQL fragment for one order subscription event: its state
 * and date, optional failure or blocked reasons, and an optional order with fulfillment, totals
 * and items nested down to modifier options.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Fragment
import com.pos.type.OrderFulfillmentStatus
import com.pos.type.OrderSubscriptionEventBlockedReason
import com.pos.type.OrderSubscriptionEventFailureType
import com.pos.type.OrderSubscriptionEventState

/**
 * Only eventDate and state are non-null; every other top-level field may be missing.
 */
data class OrderSubscriptionEvent(
	val orderUpdated: Boolean?,
	val eventDate: String,
	val failureMetadata: FailureMetadata?,
	val blockedMetadata: BlockedMetadata?,
	val orderSubscriptionEventId: String?,
	val state: OrderSubscriptionEventState,
	val order: Order?
) : Fragment.Data {
	data class FailureMetadata(
		val type: OrderSubscriptionEventFailureType
	)

	data class BlockedMetadata(
		val reason: OrderSubscriptionEventBlockedReason
	)

	data class Order(
		val orderId: String,
		val fulfillmentStatus: OrderFulfillmentStatus,
		val fulfillment: Fulfillment?,
		val totals: Totals?,
		val items: List<Item>
	)

	data class Fulfillment(
		val delivery: Delivery?,
		val pickup: Pickup?
	)

	/**
	 * Keeps the GraphQL type name beside the nested OrderTotalFragment rather than copying its
	 * fields.
	 */
	data class Totals(
		val __typename: String,
		val orderTotalFragment: OrderTotalFragment
	)

	/**
	 * A null modifiers list is distinct from an empty one.
	 */
	data class Item(
		val productId: String,
		val modifiers: List<Modifier>?
	)

	data class Delivery(
		val deliveryWindowStart: String
	)

	data class Pickup(
		val pickupAt: String
	)

	data class Modifier(
		val options: List<Option>
	)

	data class Option(
		val modifierOptionId: String
	)
}
