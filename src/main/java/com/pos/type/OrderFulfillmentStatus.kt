/*
 * Maps OrderFulfillmentStatus GraphQL values to Kotlin, falling back to UNKNOWN__ for any raw
 * string not listed.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType

@Suppress("NAME_SHADOWING", "EnumEntryName", "LocalVariableName")
enum class OrderFulfillmentStatus(val rawValue: String) {
  PENDING("PENDING"),
  PAID("PAID"),
  PREPARING("PREPARING"),
  PREPARED("PREPARED"),
  DELIVERED("DELIVERED"),
  CANCELLED("CANCELLED"),
  UNKNOWN__("UNKNOWN__");


  companion object {
    /**
     * Declares the six server values; UNKNOWN__ is left out because it exists only as a client
     * fallback.
     */
    val type: EnumType = EnumType(
      name = "OrderFulfillmentStatus",
      values = listOf(
        "PENDING",
        "PAID",
        "PREPARING",
        "PREPARED",
        "DELIVERED",
        "CANCELLED",
      )
    )

    /**
     * Searches every entry, UNKNOWN__ included, so an unmatched string such as "SHIPPED" yields
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): OrderFulfillmentStatus =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<OrderFulfillmentStatus> = knownEntries.toTypedArray()

    val knownEntries: List<OrderFulfillmentStatus>
    get() = listOf(
    PENDING,
    PAID,
    PREPARING,
    PREPARED,
    DELIVERED,
    CANCELLED,
    )
  }
}
