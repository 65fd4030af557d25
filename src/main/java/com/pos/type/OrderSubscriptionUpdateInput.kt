/*
 * Partial update input in which only orderSubscriptionId is required. Every other field defaults
 * to Optional.Absent and is left out of the request, whereas Optional.Present(null) sends an
 * explicit null.
 */
package com.pos.type

import com.apollographql.apollo3.api.Optional

data class OrderSubscriptionUpdateInput(
    val customerId: Optional<String?> = Optional.Absent,
    val orderSubscriptionId: String,
    val name: Optional<String?> = Optional.Absent,
    val addressId: Optional<String?> = Optional.Absent,
    val schedule: Optional<ScheduleInput?> = Optional.Absent,
    val items: Optional<List<OrderItemInput>?> = Optional.Absent,
    val tip: Optional<MoneyInput?> = Optional.Absent,
    val paymentMethodId: Optional<String?> = Optional.Absent,
    val sourceId: Optional<String?> = Optional.Absent,
    val sourceType: Optional<SourceType?> = Optional.Absent,
    val storeId: Optional<String?> = Optional.Absent,
)
