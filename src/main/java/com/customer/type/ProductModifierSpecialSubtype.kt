/*
 * Maps the server's ProductModifierSpecialSubtype strings to Kotlin constants. Each constant keeps
 * its exact wire string in rawValue. In the companion, type describes the enum to Apollo by name
 * and known values, and knownEntries lists the same values as constants. safeValueOf turns an
 * incoming string into a constant, falling back to UNKNOWN__, so an unexpected value from the
 * server never throws.
 */
package com.customer.type

import com.apollographql.apollo3.api.EnumType

enum class ProductModifierSpecialSubtype(
  val rawValue: String
) {
  COOKIE("COOKIE"),
  MINI("MINI"),
  LARGE("LARGE"),
  PREFILL("PREFILL"),
  CALENDAR("CALENDAR"),
  CATERING("CATERING"),
  GIFTWRAPPING("GIFTWRAPPING"),
  GIFTBAG("GIFTBAG"),
  PACKAGING("PACKAGING"),
  TESTING("TESTING"),
  PRODUCT_CONFIG_PARENT("PRODUCT_CONFIG_PARENT"),
  INCLUDE_IN_BASE_PRICE("INCLUDE_IN_BASE_PRICE"),
  IGNORES_CATERING_OPTION_PRICING("IGNORES_CATERING_OPTION_PRICING"),
  ALLOWS_OPTION_OVERRIDES("ALLOWS_OPTION_OVERRIDES"),
  SODA_SIZE("SODA_SIZE"),
  SODA_BASE("SODA_BASE"),
  SODA_SYRUP("SODA_SYRUP"),
  SODA_ADDIN("SODA_ADDIN"),
  SODA_ICE("SODA_ICE"),
  /**
   * Deprecated constants stay in type and knownEntries, so a server that still sends them decodes
   * to the matching constant rather than to UNKNOWN__.
   */
  @Deprecated("No longer supported")
  SEASONAL("SEASONAL"),
  @Deprecated("No longer supported")
  WEEKLY("WEEKLY"),
  /**
   * UNKNOWN__ is left out of type and knownEntries; it only marks a string that matched no other
   * constant.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "ProductModifierSpecialSubtype", listOf(
          "COOKIE",
          "MINI",
          "LARGE",
          "PREFILL",
          "CALENDAR",
          "CATERING",
          "GIFTWRAPPING",
          "GIFTBAG",
          "PACKAGING",
          "TESTING",
          "PRODUCT_CONFIG_PARENT",
          "INCLUDE_IN_BASE_PRICE",
          "IGNORES_CATERING_OPTION_PRICING",
          "ALLOWS_OPTION_OVERRIDES",
          "SODA_SIZE",
          "SODA_BASE",
          "SODA_SYRUP",
          "SODA_ADDIN",
          "SODA_ICE",
          "SEASONAL",
          "WEEKLY"
        )
    )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<ProductModifierSpecialSubtype> = knownEntries.toTypedArray()

    val knownEntries: List<ProductModifierSpecialSubtype>
      get() = listOf(
        COOKIE,
        MINI,
        LARGE,
        PREFILL,
        CALENDAR,
        CATERING,
        GIFTWRAPPING,
        GIFTBAG,
        PACKAGING,
        TESTING,
        PRODUCT_CONFIG_PARENT,
        INCLUDE_IN_BASE_PRICE,
        IGNORES_CATERING_OPTION_PRICING,
        ALLOWS_OPTION_OVERRIDES,
        SODA_SIZE,
        SODA_BASE,
        SODA_SYRUP,
        SODA_ADDIN,
        SODA_ICE,
        SEASONAL,
        WEEKLY,
      )

    /**
     * Compares rawValue with every entry in declaration order, case-sensitively, so "COOKIE"
     * yields COOKIE while "cookie" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ProductModifierSpecialSubtype {
      return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
