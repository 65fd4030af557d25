/*
 * Converts override-kind strings into four enum constants, with UNKNOWN__ for any unmatched
 * string. The companion's EnumType names the four schema values. knownEntries and knownValues list
 * those four without the fallback.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType


enum class ProductModifierOverrideType(
  val rawValue: String,
) {
  ADD_ON("ADD_ON"),
  REPLACE("REPLACE"),
  TIMED_SPECIAL("TIMED_SPECIAL"),
  STORE_CHOICE("STORE_CHOICE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType =
      EnumType(
        "ProductModifierOverrideType",
        listOf("ADD_ON", "REPLACE", "TIMED_SPECIAL", "STORE_CHOICE"),
      )

    // All values known at compile time, without UNKNOWN__
    val knownEntries: List<ProductModifierOverrideType>
      get() = listOf(ADD_ON, REPLACE, TIMED_SPECIAL, STORE_CHOICE)

    /**
     * Copies knownEntries into a new array on each call.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<ProductModifierOverrideType> =
      knownEntries.toTypedArray()

    /**
     * Exact, case-sensitive scan of entries. For example, "STORE_CHOICE" gives STORE_CHOICE, while
     * "store_choice" or an unlisted kind gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ProductModifierOverrideType =
      entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
