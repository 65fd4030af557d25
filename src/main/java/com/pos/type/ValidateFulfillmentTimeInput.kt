/*
 * Carries store, source, pickup time and proposed order amount for fulfillment validation.
 */
package com.pos.type

data class ValidateFulfillmentTimeInput(
  val storeId: String,
  val sourceId: String,
  val pickupTime: String,
  val proposedOrderAmount: Int,
)
