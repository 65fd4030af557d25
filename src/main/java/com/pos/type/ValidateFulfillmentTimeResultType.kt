/*
 * Maps the ValidateFulfillmentTimeResultType GraphQL enum onto Kotlin constants, each holding its
 * schema string in rawValue. safeValueOf turns a raw string into a constant and returns UNKNOWN__
 * when no rawValue equals it, so unrecognised values never throw.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType as GraphQlEnumType

enum class ValidateFulfillmentTimeResultType(
  val rawValue: String
) {
  NO_ADJUSTMENT("NO_ADJUSTMENT"),
  SAME_DAY("SAME_DAY"),
  NEW_DAY_SAME_WEEK("NEW_DAY_SAME_WEEK"),
  NEW_DAY_NEXT_WEEK("NEW_DAY_NEXT_WEEK"),
  OVER_MAXIMUM_FOR_DAY("OVER_MAXIMUM_FOR_DAY"),
  INVALID_INPUT("INVALID_INPUT"),

  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the six schema names; UNKNOWN__ is left out since it is only the fallback.
     */
    val type: GraphQlEnumType = GraphQlEnumType("ValidateFulfillmentTimeResultType", listOf(
        "NO_ADJUSTMENT",
        "SAME_DAY",
        "NEW_DAY_SAME_WEEK",
        "NEW_DAY_NEXT_WEEK",
        "OVER_MAXIMUM_FOR_DAY",
        "INVALID_INPUT"
        ))

    /**
     * The getter builds a new list on every access and never includes UNKNOWN__.
     */
    val knownEntries: List<ValidateFulfillmentTimeResultType>
      get() = listOf(
        NO_ADJUSTMENT,
        SAME_DAY,
        NEW_DAY_SAME_WEEK,
        NEW_DAY_NEXT_WEEK,
        OVER_MAXIMUM_FOR_DAY,
        INVALID_INPUT
        )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<ValidateFulfillmentTimeResultType> = knownEntries.toTypedArray()

    /**
     * Exact, case-sensitive match over all entries: "SAME_DAY" gives SAME_DAY, while "same_day"
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ValidateFulfillmentTimeResultType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
