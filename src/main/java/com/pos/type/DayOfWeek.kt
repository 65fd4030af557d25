/*
 * Models the GraphQL enum DayOfWeek, with day constants ordered from SUN to SAT and UNKNOWN__ for
 * any unmatched string.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType

enum class DayOfWeek(
  val rawValue: String,
) {
  SUN("SUN"),

  MON("MON"),

  TUE("TUE"),

  WED("WED"),

  THU("THU"),

  FRI("FRI"),

  SAT("SAT"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "DayOfWeek",
      listOf("SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT")
    )

    @JvmStatic
    fun knownValues(): Array<DayOfWeek> = knownEntries.toTypedArray()

    /**
     * Lists SUN first, so index 0 is Sunday; a new list is built on each read.
     */
    val knownEntries: List<DayOfWeek>
      get() = listOf(
        SUN,
        MON,
        TUE,
        WED,
        THU,
        FRI,
        SAT,
      )

    fun safeValueOf(rawValue: String): DayOfWeek = entries.firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
