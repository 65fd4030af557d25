/*
 * Maps the schema enum CalendarEventType's raw strings to Kotlin constants, and UNKNOWN__ absorbs
 * any string that matches no listed value.
 */
package com.backend.type


import com.apollographql.apollo3.api.EnumType

/**
 * A new constant must also be added by hand to knownEntries and to the type values list, since
 * neither is derived from entries.
 */
enum class CalendarEventType(
  val rawValue: String
) {
  WHOLE_DAY_CORPORATE_MANDATED("WHOLE_DAY_CORPORATE_MANDATED"),
  WHOLE_DAY_UNFORSEEN_ISSUE("WHOLE_DAY_UNFORSEEN_ISSUE"),
  WHOLE_DAY_OPERATIONAL_ISSUES("WHOLE_DAY_OPERATIONAL_ISSUES"),
  PART_DAY_CORPORATE_MANDATED("PART_DAY_CORPORATE_MANDATED"),
  PART_DAY_UNFORSEEN_ISSUE("PART_DAY_UNFORSEEN_ISSUE"),
  PART_DAY_OPERATIONAL_ISSUES("PART_DAY_OPERATIONAL_ISSUES"),
  MAX_ORDER_REACHED_IN_TIME_PERIOD("MAX_ORDER_REACHED_IN_TIME_PERIOD"),
  /**
   * An enum value that is not known to your app.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Rebuilt on every access, and it leaves out UNKNOWN__, so it holds only the seven schema
     * values.
     */
    val knownEntries: List<CalendarEventType>
      get() = listOf(WHOLE_DAY_CORPORATE_MANDATED, WHOLE_DAY_UNFORSEEN_ISSUE, WHOLE_DAY_OPERATIONAL_ISSUES,
          PART_DAY_CORPORATE_MANDATED, PART_DAY_UNFORSEEN_ISSUE, PART_DAY_OPERATIONAL_ISSUES,
          MAX_ORDER_REACHED_IN_TIME_PERIOD)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<CalendarEventType> = knownEntries.toTypedArray()

    /**
     * Searches every entry for an exact, case-sensitive rawValue match, e.g.
     * "PART_DAY_UNFORSEEN_ISSUE" gives that constant, while "part_day_unforseen_issue" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CalendarEventType = CalendarEventType.entries.find { it.rawValue == rawValue }
        ?: UNKNOWN__

    /**
     * Information about this enum, including the known values
     */
    val type: EnumType = EnumType(name = "CalendarEventType", values = listOf(
        "WHOLE_DAY_CORPORATE_MANDATED", "WHOLE_DAY_UNFORSEEN_ISSUE", "WHOLE_DAY_OPERATIONAL_ISSUES", "PART_DAY_CORPORATE_MANDATED", "PART_DAY_UNFORSEEN_ISSUE", "PART_DAY_OPERATIONAL_ISSUES", "MAX_ORDER_REACHED_IN_TIME_PERIOD"))
  }
}
