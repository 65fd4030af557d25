/*
 * Mirrors a GraphQL enum as Kotlin constants, each holding its wire string in rawValue.
 * safeValueOf turns incoming strings into constants and falls back to UNKNOWN__, which
 * knownEntries and type both leave out.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType


enum class ProductModifierOptionOverrideMarketingType(
  val rawValue: String,
) {
  HOMETOWN_PICK("HOMETOWN_PICK"),
  CUSTOMER_PICK("CUSTOMER_PICK"),
  MYSTERY_PICK("MYSTERY_PICK"),
  TESTING_PICK("TESTING_PICK"),
  LEFTOVER_PICK("LEFTOVER_PICK"),
  
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val knownEntries: List<ProductModifierOptionOverrideMarketingType>
      get() = listOf(
        HOMETOWN_PICK,
        CUSTOMER_PICK,
        MYSTERY_PICK,
        TESTING_PICK,
        LEFTOVER_PICK
    )

    val type: EnumType = EnumType(
      "ProductModifierOptionOverrideMarketingType",
      listOf("HOMETOWN_PICK", "CUSTOMER_PICK", "MYSTERY_PICK", "TESTING_PICK", "LEFTOVER_PICK")
    )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<ProductModifierOptionOverrideMarketingType> = knownEntries.toTypedArray()

    /**
     * Compares against rawValue exactly and case-sensitively, so "customer_pick" or any unlisted
     * string returns UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): ProductModifierOptionOverrideMarketingType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
