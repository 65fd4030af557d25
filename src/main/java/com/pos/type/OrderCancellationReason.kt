package com.pos.type

import com.apollographql.apollo3.api.EnumType

enum class OrderCancellationReason(
  val rawValue: String,
) {
  ORDERED_WRONG_DATE_OR_LOCATION("ORDERED_WRONG_DATE_OR_LOCATION"),
  NOW_UNABLE_TO_PICKUP_ORDER("NOW_UNABLE_TO_PICKUP_ORDER"),
  STORE_OUT_OF_ORDERED_COOKIES("STORE_OUT_OF_ORDERED_COOKIES"),
  STORE_OR_ORDER_IS_DELAYED("STORE_OR_ORDER_IS_DELAYED"),
  NO_LONGER_NEED_ORDER("NO_LONGER_NEED_ORDER"),
  OTHER("OTHER"),
  /**
   * UNKNOWN is a real schema value, listed in type and knownEntries, and is distinct from the
   * UNKNOWN__ fallback below.
   */
  UNKNOWN("UNKNOWN"),
  /**
   * Client-only fallback, left out of type and knownEntries, so it never appears as a schema
   * value.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The GraphQL type of this Enum.
     */
    val type: EnumType = EnumType(name = "OrderCancellationReason", values = listOf("ORDERED_WRONG_DATE_OR_LOCATION"
        , "NOW_UNABLE_TO_PICKUP_ORDER", "STORE_OUT_OF_ORDERED_COOKIES", "STORE_OR_ORDER_IS_DELAYED", "NO_LONGER_NEED_ORDER"
        , "OTHER", "UNKNOWN"))

    /**
     * An immutable list of the known values of this enum. It won't change even if the schema has
     * more values than the generated code knows about.
     */
    val knownEntries: List<OrderCancellationReason>
      get() = listOf(ORDERED_WRONG_DATE_OR_LOCATION, NOW_UNABLE_TO_PICKUP_ORDER,
        STORE_OUT_OF_ORDERED_COOKIES, STORE_OR_ORDER_IS_DELAYED, NO_LONGER_NEED_ORDER, OTHER,
        UNKNOWN)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<OrderCancellationReason> = knownEntries.toTypedArray()

    /**
     * Matching is exact and case-sensitive. "OTHER" maps to OTHER, while "other" or any newer
     * server value maps to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): OrderCancellationReason =
        OrderCancellationReason.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
