/*
 * Holds the input for creating an order subscription; fields left at Optional.Absent are omitted
 * from the sent input, whereas Optional.Present(null) sends an explicit null.
 */
package com.pos.type

import com.apollographql.apollo3.api.Optional

data class OrderSubscriptionCreateInput(
  val name: String,
  val addressId: Optional<String?> = Optional.Absent,
  val schedule: ScheduleInput,
  val items: List<OrderItemInput>,
  val tip: Optional<MoneyInput?> = Optional.Absent,
  val paymentMethodId: String,
  val sourceId: Optional<String?> = Optional.Absent,
  val sourceType: SourceType,
  val storeId: Optional<String?> = Optional.Absent
)
