package com.backend.type


import com.apollographql.apollo3.api.EnumType

/**
 * Enumerated type for representing the days of the week
 */
enum class DayOfWeek(
  val rawValue: String
) {
  /**
   * Declaration order starts at SUN, so SUN.ordinal is 0 and SAT.ordinal is 6.
   */
  SUN("SUN"),
  MON("MON"),
  TUE("TUE"),
  WED("WED"),
  THU("THU"),
  FRI("FRI"),
  SAT("SAT"),
  /**
   * An enum value that is not known to your app.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val knownEntries: List<DayOfWeek>
      get() = listOf(SUN, MON, TUE, WED, THU, FRI, SAT)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<DayOfWeek> = knownEntries.toTypedArray()

    /**
     * Three-letter uppercase codes only; "Mon" or "MONDAY" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): DayOfWeek = DayOfWeek.entries.find { it.rawValue == rawValue }
        ?: UNKNOWN__

    /**
     * Information about this enum, including the known values
     */
    val type: EnumType = EnumType(name = "DayOfWeek", values = listOf("SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"))
  }
}
