/*
 * Maps raw calendar event strings to enum entries and describes the enum to Apollo. Each entry's
 * rawValue is exactly its name. safeValueOf parses a string by checking every entry in declaration
 * order for an exact match. The type descriptor and knownEntries both list the same twelve values
 * in the same order and both leave out UNKNOWN__, so a new entry must be added to both lists.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType

enum class CalendarEventType(
  val rawValue: String,
) {
  /**
   * Deprecated entries still parse, and they stay in both knownEntries and the descriptor's value
   * list.
   */
  @Deprecated("Deprecated")
  CLOSURE("CLOSURE"),
  @Deprecated("Deprecated")
  TEMPORARY_CLOSURE("TEMPORARY_CLOSURE"),
  @Deprecated("Deprecated")
  OFFLINE("OFFLINE"),
  @Deprecated("Deprecated")
  SOLD_OUT("SOLD_OUT"),
  WHOLE_DAY_CORPORATE_MANDATED("WHOLE_DAY_CORPORATE_MANDATED"),
  WHOLE_DAY_UNFORSEEN_ISSUE("WHOLE_DAY_UNFORSEEN_ISSUE"),
  WHOLE_DAY_OPERATIONAL_ISSUES("WHOLE_DAY_OPERATIONAL_ISSUES"),
  PART_DAY_CORPORATE_MANDATED("PART_DAY_CORPORATE_MANDATED"),
  PART_DAY_UNFORSEEN_ISSUE("PART_DAY_UNFORSEEN_ISSUE"),
  PART_DAY_OPERATIONAL_ISSUES("PART_DAY_OPERATIONAL_ISSUES"),
  @Deprecated("Deprecated")
  MAX_CURBSIDE_ORDERS_REACHED_IN_TIME_PERIOD("MAX_CURBSIDE_ORDERS_REACHED_IN_TIME_PERIOD"),
  MAX_ORDER_REACHED_IN_TIME_PERIOD("MAX_ORDER_REACHED_IN_TIME_PERIOD"),
  /**
   * Returned by safeValueOf for raw values that match no other entry
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "CalendarEventType",
      listOf(
        "CLOSURE",
        "TEMPORARY_CLOSURE",
        "OFFLINE",
        "SOLD_OUT",
        "WHOLE_DAY_CORPORATE_MANDATED",
        "WHOLE_DAY_UNFORSEEN_ISSUE",
        "WHOLE_DAY_OPERATIONAL_ISSUES",
        "PART_DAY_CORPORATE_MANDATED",
        "PART_DAY_UNFORSEEN_ISSUE",
        "PART_DAY_OPERATIONAL_ISSUES",
        "MAX_CURBSIDE_ORDERS_REACHED_IN_TIME_PERIOD",
        "MAX_ORDER_REACHED_IN_TIME_PERIOD"
      )
    )

    /**
     * The getter builds a new list on each access, in declaration order and without UNKNOWN__.
     */
    val knownEntries: List<CalendarEventType>
      get() = listOf(
        CLOSURE,
        TEMPORARY_CLOSURE,
        OFFLINE,
        SOLD_OUT,
        WHOLE_DAY_CORPORATE_MANDATED,
        WHOLE_DAY_UNFORSEEN_ISSUE,
        WHOLE_DAY_OPERATIONAL_ISSUES,
        PART_DAY_CORPORATE_MANDATED,
        PART_DAY_UNFORSEEN_ISSUE,
        PART_DAY_OPERATIONAL_ISSUES,
        MAX_CURBSIDE_ORDERS_REACHED_IN_TIME_PERIOD,
        MAX_ORDER_REACHED_IN_TIME_PERIOD
      )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<CalendarEventType> =
        knownEntries.toTypedArray()

    /**
     * Matching is exact and case-sensitive: "SOLD_OUT" gives SOLD_OUT and "sold_out" gives
     * UNKNOWN__. The string "UNKNOWN__" also returns UNKNOWN__, by direct match.
     */
    fun safeValueOf(rawValue: String): CalendarEventType =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
