/*
 * Maps measurement-unit strings to enum constants, and UNKNOWN__ absorbs any string that matches
 * no listed constant. The companion's EnumType lists only the three schema values. knownEntries
 * and knownValues return those same three, as a list or an array.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType


enum class ProductModifierConfigurationOptionMeasurementUnit(
  val rawValue: String,
) {
  QUANTITY("QUANTITY"),
  PUMP("PUMP"),
  SCOOP("SCOOP"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType =
      EnumType(
        "ProductModifierConfigurationOptionMeasurementUnit",
        listOf("QUANTITY", "PUMP", "SCOOP"),
      )

    // All values known at compile time, without UNKNOWN__
    val knownEntries: List<ProductModifierConfigurationOptionMeasurementUnit>
      get() = listOf(QUANTITY, PUMP, SCOOP)

    /**
     * Builds a new array from knownEntries on each call, so writing to it leaves the enum
     * untouched.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<ProductModifierConfigurationOptionMeasurementUnit> =
      knownEntries.toTypedArray()

    /**
     * Scans entries in declaration order for an exact, case-sensitive rawValue match. For example,
     * "SCOOP" gives SCOOP, but "scoop" or "LITRE" gives UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): ProductModifierConfigurationOptionMeasurementUnit =
      entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
