/*
 * Bundles shipping, pickup, delivery, terminal and inventory fulfillment details into one GraphQL
 * order input object.
 */
package com.pos.type

import com.apollographql.apollo3.api.Optional

/**
 * Absent fields are left out of the sent input, whereas Optional.Present(null) sends an explicit
 * null.
 */
data class OrderFulfillmentInput(
  val shipping: Optional<OrderFulfillmentShippingInput?> = Optional.Absent,
  val pickup: Optional<OrderFulfillmentPickupInput?> = Optional.Absent,
  val delivery: Optional<OrderFulfillmentDeliveryInput?> = Optional.Absent,
  val terminal: Optional<OrderFulfillmentTerminalInput?> = Optional.Absent,
  val inventory: Optional<OrderFulfillmentInventoryInput?> = Optional.Absent,
)
