package com.customer.type

import annotations.FieldAnnotation
import schema.EnumType

/**
 * Each rawValue equals its constant name. UNKNOWN__ is left out of type and knownEntries, and only
 * safeValueOf produces it for unmatched input.
 */
enum class ProductModifierSpecialType(
  val rawValue: String
) {
  COOKIEFLAVOR("COOKIEFLAVOR"),
  GIFTCARD("GIFTCARD"),
  QUANTITY_PROMO("QUANTITY_PROMO"),
  SPLIT_PRODUCT("SPLIT_PRODUCT"),
  @FieldAnnotation
  GIFTWRAPPING("GIFTWRAPPING"),
  @FieldAnnotation
  MINI_COOKIE_FLAVOR("MINI_COOKIE_FLAVOR"),
  @FieldAnnotation
  PREFILL_COOKIE_FLAVOR("PREFILL_COOKIE_FLAVOR"),
  @FieldAnnotation
  PREFILL_WEEKLY_MENU("PREFILL_WEEKLY_MENU"),
  @FieldAnnotation
  ICECREAMFLAVOR("ICECREAMFLAVOR"),
  @FieldAnnotation
  CATERING_SINGLE_PACKAGING_OPTIONS("CATERING_SINGLE_PACKAGING_OPTIONS"),
  @FieldAnnotation
  CATERING_4BOX_PACKAGING_OPTION("CATERING_4BOX_PACKAGING_OPTION"),
  @FieldAnnotation
  CATERING_GIFTING_OPTIONS("CATERING_GIFTING_OPTIONS"),
  @FieldAnnotation
  CATERING_PACKAGING_OPTIONS("CATERING_PACKAGING_OPTIONS"),
  @FieldAnnotation
  TEMPERATURE_SERVED("TEMPERATURE_SERVED"),
  @FieldAnnotation
  HAND_PIE("HAND_PIE"),
  @FieldAnnotation
  CATERING_REGULAR_TWO_HUNDRED_PLUS_FLAVORS("CATERING_REGULAR_TWO_HUNDRED_PLUS_FLAVORS"),
  @FieldAnnotation
  CATERING_REGULAR_FLAVORS("CATERING_REGULAR_FLAVORS"),
  @FieldAnnotation
  CATERING_MINI_FLAVORS("CATERING_MINI_FLAVORS"),
  @FieldAnnotation
  TOPPERS("TOPPERS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Nineteen names in declaration order. Adding a constant means updating this list and
     * knownEntries together.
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

    /**
     * Copies knownEntries into a new array on each call, so changing the returned array never
     * affects the enum.
     */
    @FieldAnnotation
    fun knownValues(): Array<ProductModifierSpecialType> = knownEntries.toTypedArray()

    /**
     * Recomputed on every read, so two reads give equal but separate lists. Compare them by
     * content, not identity.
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
     * Scans all entries in order. For example, "TOPPERS" returns TOPPERS, while "toppers" or any
     * unlisted string returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ProductModifierSpecialType {
      return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
