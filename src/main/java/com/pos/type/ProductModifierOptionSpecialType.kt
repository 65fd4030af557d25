/*
 * Converts special-type strings into one of two catering packaging constants, or into UNKNOWN__
 * when nothing matches. The companion's EnumType lists just the two schema values. knownEntries
 * and knownValues return the same pair, as a list or an array.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType


enum class ProductModifierOptionSpecialType(
  val rawValue: String,
) {
  CATERING_PACKAGING_OPTION("CATERING_PACKAGING_OPTION"),
  CATERING_PACKAGING_GIFT_OPTION("CATERING_PACKAGING_GIFT_OPTION"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType =
      EnumType(
        "ProductModifierOptionSpecialType",
        listOf("CATERING_PACKAGING_OPTION", "CATERING_PACKAGING_GIFT_OPTION"),
      )

    // All values known at compile time, without UNKNOWN__
    val knownEntries: List<ProductModifierOptionSpecialType>
      get() = listOf(CATERING_PACKAGING_OPTION, CATERING_PACKAGING_GIFT_OPTION)

    /**
     * Returns a new array copied from knownEntries each time it is called.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<ProductModifierOptionSpecialType> =
      knownEntries.toTypedArray()

    /**
     * Matches rawValue exactly, in declaration order. For example,
     * "CATERING_PACKAGING_GIFT_OPTION" gives that constant, but a trailing space or lowercase
     * spelling yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ProductModifierOptionSpecialType =
      entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
