/*
 * Models the ProductModifierSpecialType GraphQL enum as Kotlin constants whose rawValue is the
 * exact wire string. The companion offers three views: the EnumType descriptor holding the schema
 * names, knownEntries holding every real constant, and safeValueOf for turning a received string
 * back into a constant. Most constants here are marked deprecated, but all of them remain fully
 * decodable.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType

public enum class ProductModifierSpecialType (
  public val rawValue: String,
) {
  COOKIEFLAVOR("COOKIEFLAVOR"),
  GIFTCARD("GIFTCARD"),
  QUANTITY_PROMO("QUANTITY_PROMO"),
  SPLIT_PRODUCT("SPLIT_PRODUCT"),
  /**
   * The deprecation only warns Kotlin callers. GIFTWRAPPING and every deprecated constant below it
   * are still listed in type and knownEntries, so server values for them decode normally.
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
  /**
   * For forward compatibility on unsupported values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Lists the 19 schema names in declaration order and leaves out UNKNOWN__. The list must stay
     * in step with the constants and with knownEntries.
     */
    public val type: EnumType = EnumType(
      "ProductModifierSpecialType",
      listOf(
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

    /**
     * Every value except [UNKNOWN__]
     */
    public val knownEntries: List<ProductModifierSpecialType>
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
        TOPPERS
      )

    /**
     * knownEntries builds a fresh list on every access, so each call returns a new array of the 19
     * known constants. Changing that array does not alter any shared state.
     */
    @Deprecated("Use knownEntries instead")
    public fun knownValues(): Array<ProductModifierSpecialType> = knownEntries.toTypedArray()

    /**
     * Create a [ProductModifierSpecialType] know value from a raw string value
     */
    fun safeValueOf(rawValue: String): ProductModifierSpecialType = entries.find {
        // Linear scan over entries comparing rawValue with ==; "GIFTCARD" returns GIFTCARD, while
        // "giftcard" or any unlisted string falls through to UNKNOWN__.
        it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
