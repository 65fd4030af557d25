/*
 * Maps the ProductModifierSpecialSubtype GraphQL enum to Kotlin constants. Each constant carries
 * its wire string in rawValue, which here matches the constant name. The companion exposes the
 * schema descriptor, the list of known constants and a lookup from raw strings. Code that decodes
 * server strings should use safeValueOf, so that an unrecognised value becomes UNKNOWN__ instead
 * of failing.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType

public enum class ProductModifierSpecialSubtype (
  public val rawValue: String,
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
   * Deprecated constants still appear in type and knownEntries, so they decode and enumerate like
   * the rest; referring to them from Kotlin only raises a compiler warning.
   */
  @Deprecated("No longer supported")
  SEASONAL("SEASONAL"),
  @Deprecated("No longer supported")
  WEEKLY("WEEKLY"),
  /**
   * For forward compatibility on unsupported values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * The name list covers every constant except UNKNOWN__, in declaration order. Adding a
     * constant means adding its string here and in knownEntries as well.
     */
    public val type: EnumType = EnumType(
      "ProductModifierSpecialSubtype",
      listOf(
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

    /**
     * Every value except [UNKNOWN__]
     */
    public val knownEntries: List<ProductModifierSpecialSubtype>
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
        WEEKLY
      )

    @Deprecated("Use knownEntries instead")
    public fun knownValues(): Array<ProductModifierSpecialSubtype> = knownEntries.toTypedArray()

    /**
     * Create a [ProductModifierSpecialSubtype] know value from a raw string value
     */
    fun safeValueOf(rawValue: String): ProductModifierSpecialSubtype = entries.find {
        // The scan runs over entries, which includes UNKNOWN__, and compares with ==, so matching
        // is exact and case-sensitive; "cookie" matches nothing and yields UNKNOWN__.
        it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
