/*
 * Represents the ProductSpecialType GraphQL enum, with each constant's wire string held in
 * rawValue. The companion provides the schema descriptor, the known constants and a tolerant
 * lookup from strings.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType

public enum class ProductSpecialType (
  public val rawValue: String,
) {
  LARGE_ORDER("LARGE_ORDER"),
  GIFTCARD("GIFTCARD"),
  DIGITAL_GIFTCARD("DIGITAL_GIFTCARD"),
  SINGLE_PRODUCT_SELECTION("SINGLE_PRODUCT_SELECTION"),
  DELIVERY_FEE("DELIVERY_FEE"),
  SODA("SODA"),
  /**
   * CATERING_DELIVERY_FEE and CATERING are deprecated, yet both are still included in type and
   * knownEntries.
   */
  @Deprecated("No longer supported")
  CATERING_DELIVERY_FEE("CATERING_DELIVERY_FEE"),
  @Deprecated("No longer supported")
  CATERING("CATERING"),
  /**
   * For forward compatibility on unsupported values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Holds eight schema names, one for each constant except UNKNOWN__.
     */
    public val type: EnumType = EnumType(
      "ProductSpecialType",
      listOf(
        "LARGE_ORDER",
        "GIFTCARD",
        "DIGITAL_GIFTCARD",
        "SINGLE_PRODUCT_SELECTION",
        "DELIVERY_FEE",
        "SODA",
        "CATERING_DELIVERY_FEE",
        "CATERING"
      )
    )

    /**
     * Every value except [UNKNOWN__]
     */
    public val knownEntries: List<ProductSpecialType>
      get() = listOf(
        LARGE_ORDER,
        GIFTCARD,
        DIGITAL_GIFTCARD,
        SINGLE_PRODUCT_SELECTION,
        DELIVERY_FEE,
        SODA,
        CATERING_DELIVERY_FEE,
        CATERING
      )

    /**
     * Copies knownEntries into an array, giving the same eight constants in the same order,
     * without UNKNOWN__.
     */
    @Deprecated("Use knownEntries instead")
    public fun knownValues(): Array<ProductSpecialType> = knownEntries.toTypedArray()

    /**
     * Create a [ProductSpecialType] know value from a raw string value
     */
    fun safeValueOf(rawValue: String): ProductSpecialType = entries.find { it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
