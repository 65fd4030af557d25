/*
 * Maps a blocked-event reason's raw string to an enum entry; UNKNOWN__ stands for values outside
 * the schema, so it appears in neither the EnumType list nor knownValues.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType

enum class OrderSubscriptionEventBlockedReason(
  val rawValue: String
) {
  UNKNOWN("UNKNOWN"),
  STORE_CLOSED_DURING_FULFILLMENT("STORE_CLOSED_DURING_FULFILLMENT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("OrderSubscriptionEventBlockedReason", listOf("UNKNOWN", "STORE_CLOSED_DURING_FULFILLMENT"))

    // Raw values not matching any entry map to UNKNOWN__
    fun safeValueOf(rawValue: String): OrderSubscriptionEventBlockedReason = values().firstOrNull {
        // The match is exact and case-sensitive, so a lowercase "unknown" yields UNKNOWN__ rather
        // than UNKNOWN.
        it.rawValue == rawValue
    } ?: UNKNOWN__

    fun knownValues(): Array<OrderSubscriptionEventBlockedReason> = arrayOf(
        UNKNOWN,
        STORE_CLOSED_DURING_FULFILLMENT
    )
  }
}
