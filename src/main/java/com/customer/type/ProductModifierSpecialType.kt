/*
 * Maps the server's ProductModifierSpecialType strings to Kotlin constants, each holding its exact
 * wire string in rawValue. The companion's type gives Apollo the enum name and the raw names of
 * every constant except UNKNOWN__. knownEntries lists those same constants in the same order.
 * safeValueOf converts a received string and returns UNKNOWN__ for anything unlisted instead of
 * throwing.
 */
package com.customer.type

import com.apollographql.apollo3.api.EnumType

enum class ProductModifierSpecialType(
  val rawValue: String
) {
  COOKIEFLAVOR("COOKIEFLAVOR"),
  GIFTCARD("GIFTCARD"),
  QUANTITY_PROMO("QUANTITY_PROMO"),
  SPLIT_PRODUCT("SPLIT_PRODUCT"),
  /**
   * This constant and all that follow it, apart from UNKNOWN__, are deprecated. They still stay in
   * type and knownEntries, so a response containing TOPPERS, for example, still decodes to
   * TOPPERS.
   */
  @Deprecated("No longer supported")
  GIFTWRAPPING("GIFTWRAPPING"),
  @Deprecated("No longer supported")
  MINI_COOKIE_FLAVOR("MINI_COOKIE_FLAVOR"),
  @Deprecated("No longer supported")
  PREFILL_COOKIE_FLAVOR("PREFILL_COOKIE_FLAVOR"),
  @Deprecated("No longer supported")
  PREFILL_WEEKLY_MENU("PREFILL_WEEKLY_MENU"),
  @Deprecated("No longer supported")
  ICECREAMFLAVOR("ICECREAMFLAVOR"),
  @Deprecated("No longer supported")
  CATERING_SINGLE_PACKAGING_OPTIONS("CATERING_SINGLE_PACKAGING_OPTIONS"),
  @Deprecated("No longer supported")
  CATERING_4BOX_PACKAGING_OPTION("CATERING_4BOX_PACKAGING_OPTION"),
  @Deprecated("No longer supported")
  CATERING_GIFTING_OPTIONS("CATERING_GIFTING_OPTIONS"),
  @Deprecated("No longer supported")
  CATERING_PACKAGING_OPTIONS("CATERING_PACKAGING_OPTIONS"),
  @Deprecated("No longer supported")
  TEMPERATURE_SERVED("TEMPERATURE_SERVED"),
  @Deprecated("No longer supported")
  HAND_PIE("HAND_PIE"),
  @Deprecated("No longer supported")
  CATERING_REGULAR_TWO_HUNDRED_PLUS_FLAVORS("CATERING_REGULAR_TWO_HUNDRED_PLUS_FLAVORS"),
  @Deprecated("No longer supported")
  CATERING_REGULAR_FLAVORS("CATERING_REGULAR_FLAVORS"),
  @Deprecated("No longer supported")
  CATERING_MINI_FLAVORS("CATERING_MINI_FLAVORS"),
  @Deprecated("No longer supported")
  TOPPERS("TOPPERS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * This name list matches the constants one for one, in the same order, without UNKNOWN__. A
     * constant added above needs its string added here and in knownEntries to keep the three in
     * step.
     */
    val type: EnumType = EnumType(
      "ProductModifierSpecialType", listOf(
          "COOKIEFLAVOR",
          "GIFTCARD",
          "QUANTITY_PROMO",
          "SPLIT_PRODUCT",
          "GIFTWRAPPING",
          "MINI_COOKIE_FLAVOR",
          "PREFILL_COOKIE_FLAVOR",
          "PREFILL_WEEKLY_MENU",
          "ICECREAMFLAVOR",
          "CATERING_SINGLE_PACKAGING_OPTIONS",
          "CATERING_4BOX_PACKAGING_OPTION",
          "CATERING_GIFTING_OPTIONS",
          "CATERING_PACKAGING_OPTIONS",
          "TEMPERATURE_SERVED",
          "HAND_PIE",
          "CATERING_REGULAR_TWO_HUNDRED_PLUS_FLAVORS",
          "CATERING_REGULAR_FLAVORS",
          "CATERING_MINI_FLAVORS",
          "TOPPERS"
        )
    )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<ProductModifierSpecialType> = knownEntries.toTypedArray()

    /**
     * The getter builds a new list on every access. knownValues copies that list into an array.
     */
    val knownEntries: List<ProductModifierSpecialType>
      get() = listOf(
        COOKIEFLAVOR,
        GIFTCARD,
        QUANTITY_PROMO,
        SPLIT_PRODUCT,
        GIFTWRAPPING,
        MINI_COOKIE_FLAVOR,
        PREFILL_COOKIE_FLAVOR,
        PREFILL_WEEKLY_MENU,
        ICECREAMFLAVOR,
        CATERING_SINGLE_PACKAGING_OPTIONS,
        CATERING_4BOX_PACKAGING_OPTION,
        CATERING_GIFTING_OPTIONS,
        CATERING_PACKAGING_OPTIONS,
        TEMPERATURE_SERVED,
        HAND_PIE,
        CATERING_REGULAR_TWO_HUNDRED_PLUS_FLAVORS,
        CATERING_REGULAR_FLAVORS,
        CATERING_MINI_FLAVORS,
        TOPPERS,
      )

    /**
     * Scans all 20 entries, the 19 known ones plus UNKNOWN__, with an exact string match. Any
     * string not among the 19 raw names gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ProductModifierSpecialType {
      return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
