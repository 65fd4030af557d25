/*
 * Describes one order subscription event: its date and state, optional failure or blocked details,
 * and the order it is tied to, if any. The public __root names the event fields and hands each
 * nested object to a private list above it. These lists go down through order, fulfillment,
 * totals, items, modifiers and options. Only totals spreads a list from another object,
 * OrderTotalFragmentSelections; the rest of the shape is fixed here. Both subscription fragments
 * in this package spread __root for every event, so a change here alters each event they cache.
 */
package com.pos.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.pos.type.GraphQLBoolean
import com.pos.type.GraphQLID
import com.pos.type.GraphQLString
import com.pos.type.Order
import com.pos.type.OrderFulfillment
import com.pos.type.OrderFulfillmentDelivery
import com.pos.type.OrderFulfillmentPickup
import com.pos.type.OrderFulfillmentStatus
import com.pos.type.OrderItem
import com.pos.type.OrderItemModifier
import com.pos.type.OrderItemModifierOption
import com.pos.type.OrderSubscriptionEventBlockedMetadata
import com.pos.type.OrderSubscriptionEventBlockedReason
import com.pos.type.OrderSubscriptionEventFailureMetadata
import com.pos.type.OrderSubscriptionEventFailureType
import com.pos.type.OrderSubscriptionEventState
import com.pos.type.OrderTotals

object OrderSubscriptionEventSelections {
  /**
   * Only the required type is read; when failureMetadata is null, nothing below it is read.
   */
  private val __failureMetadata: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "type",
          type = OrderSubscriptionEventFailureType.type.notNull()
      ).build()
  )

  /**
   * reason is required whenever blockedMetadata is present.
   */
  private val __blockedMetadata: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "reason",
          type = OrderSubscriptionEventBlockedReason.type.notNull()
      ).build()
  )

  /**
   * delivery and pickup are separate nullable fields under fulfillment, and each one, when
   * present, has a single required string: deliveryWindowStart or pickupAt.
   */
  private val __delivery: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "deliveryWindowStart",
          type = GraphQLString.type.notNull()
      ).build()
  )

  private val __pickup: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "pickupAt",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Both branches may be null at once, so code reading fulfillment must handle neither, either or
   * both being present.
   */
  private val __fulfillment: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "delivery",
          type = OrderFulfillmentDelivery.type
      ).selections(__delivery).build(),
      CompiledField.Builder(
          name = "pickup",
          type = OrderFulfillmentPickup.type
      ).selections(__pickup).build()
  )

  /**
   * Uses the same __typename check and OrderTotals spread as the subscription's own orderTotals.
   */
  private val __totals: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "OrderTotals",
          possibleTypes = listOf("OrderTotals")
      ).selections(OrderTotalFragmentSelections.__root).build()
  )

  /**
   * Only the id of each chosen option is read.
   */
  private val __options: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "modifierOptionId",
          type = GraphQLID.type.notNull()
      ).build()
  )

  /**
   * options is a required list of required entries, so a modifier can have zero options but never
   * a null list or a null entry.
   */
  private val __modifiers: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "options",
          type =
              OrderItemModifierOption.type.notNull().list().notNull()
      ).selections(__options).build()
  )

  /**
   * Unlike options and items, modifiers is a nullable list of non-null modifiers, so an item whose
   * modifiers field is null is valid data.
   */
  private val __items: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "productId",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "modifiers",
          type = OrderItemModifier.type.notNull().list()
      ).selections(__modifiers).build()
  )

  /**
   * orderId and fulfillmentStatus are required; fulfillment and totals may be null; items is a
   * required list of required entries.
   */
  private val __order: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "orderId",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "fulfillmentStatus",
          type = OrderFulfillmentStatus.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "fulfillment",
          type = OrderFulfillment.type
      ).selections(__fulfillment).build(),
      CompiledField.Builder(
          name = "totals",
          type = OrderTotals.type
      ).selections(__totals).build(),
      CompiledField.Builder(
          name = "items",
          type = OrderItem.type.notNull().list().notNull()
      ).selections(__items).build()
  )

  /**
   * eventDate and state are required for every event, but orderSubscriptionEventId is nullable, so
   * an event may arrive without an id. order may be null, in which case none of __order is read.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "orderUpdated",
          type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
          name = "eventDate",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "failureMetadata",
          type = OrderSubscriptionEventFailureMetadata.type
      ).selections(__failureMetadata).build(),
      CompiledField.Builder(
          name = "blockedMetadata",
          type = OrderSubscriptionEventBlockedMetadata.type
      ).selections(__blockedMetadata).build(),
      CompiledField.Builder(
          name = "orderSubscriptionEventId",
          type = GraphQLID.type
      ).build(),
      CompiledField.Builder(
          name = "state",
          type = OrderSubscriptionEventState.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "order",
          type = Order.type
      ).selections(__order).build()
  )
}
