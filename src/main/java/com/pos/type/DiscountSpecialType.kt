package com.pos.type

import com.apollographql.apollo3.api.EnumType

/**
 * Represents the Discount Special type
 */
enum class DiscountSpecialType(
  val rawValue: String,
) {
  CATERING("CATERING"),
  SUBSCRIPTION("SUBSCRIPTION"),
  /**
   * Fallback absent from type and knownEntries; safeValueOf returns it for unmatched strings such
   * as "catering".
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("DiscountSpecialType", listOf("CATERING", "SUBSCRIPTION"))

    /**
     * Rebuilt on each access; UNKNOWN__ is excluded.
     */
    val knownEntries: List<DiscountSpecialType>
      get() = listOf(CATERING, SUBSCRIPTION)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<DiscountSpecialType> = knownEntries.toTypedArray()

    /**
     * Falls back to UNKNOWN__ when no entry has the given raw value.
     */
    fun safeValueOf(rawValue: String): DiscountSpecialType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
