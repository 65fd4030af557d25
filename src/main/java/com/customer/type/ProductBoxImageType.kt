/*
 * Converts ProductBoxImageType strings from GraphQL into constants, falling back to UNKNOWN__ for
 * anything outside the five known values.
 */
package com.customer.type

import com.apollographql.apollo3.api.EnumType

enum class ProductBoxImageType(val rawValue: String) {
  BASE("BASE"),
  LID("LID"),
  CLOSED("CLOSED"),
  SLEEVE("SLEEVE"),
  BACKGROUND("BACKGROUND"),
  /**
   * Fallback constant for raw values that match no known entry
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The descriptor lists only the five known names, in the same order as knownEntries.
     */
    val type: EnumType = EnumType(
      "ProductBoxImageType",
      listOf(
        "BASE",
        "LID",
        "CLOSED",
        "SLEEVE",
        "BACKGROUND"
      )
    )

    val knownEntries: List<ProductBoxImageType>
      get() = listOf(
        BASE,
        LID,
        CLOSED,
        SLEEVE,
        BACKGROUND
      )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<ProductBoxImageType> = knownEntries.toTypedArray()

    /**
     * Case-sensitive lookup, so "LID" gives LID while "lid" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ProductBoxImageType = entries.find { it.rawValue == rawValue } ?:
    UNKNOWN__
  }
}
