/*
 * Input object with four required fields; items, tipAmount and addressId default to
 * Optional.Absent and are omitted unless set.
 */
package com.pos.type

import com.apollographql.apollo3.api.Optional

data class OrderSubscriptionTotalsInput(
    val sourceId: String,
    val storeId: String,
    val sourceType: SourceType,
    val schedule: ScheduleInput,
    val items: Optional<List<OrderItemInput>?> = Optional.Absent,
    val tipAmount: Optional<Int?> = Optional.Absent,
    val addressId: Optional<String?> = Optional.Absent,
)
