/*
 * Turns ProductModifierOptionOverrideMarketingType strings from GraphQL into constants, and values
 * outside the four known ones become UNKNOWN__ instead of failing.
 */
package com.customer.type

import com.apollographql.apollo3.api.EnumType

enum class ProductModifierOptionOverrideMarketingType(val rawValue: String) {
  HOMETOWN_PICK("HOMETOWN_PICK"),
  CUSTOMER_PICK("CUSTOMER_PICK"),
  TESTING_PICK("TESTING_PICK"),
  LEFTOVER_PICK("LEFTOVER_PICK"),
  /**
   * Fallback constant for raw values that match no known entry
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "ProductModifierOptionOverrideMarketingType",
      listOf(
        "HOMETOWN_PICK",
        "CUSTOMER_PICK",
        "TESTING_PICK",
        "LEFTOVER_PICK"
      )
    )

    /**
     * The list is rebuilt on every read, so each caller gets a fresh list without UNKNOWN__.
     */
    val knownEntries: List<ProductModifierOptionOverrideMarketingType>
      get() = listOf(
        HOMETOWN_PICK,
        CUSTOMER_PICK,
        TESTING_PICK,
        LEFTOVER_PICK
      )

    /**
     * Returns the same four entries as knownEntries, as an array.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<ProductModifierOptionOverrideMarketingType> = knownEntries.toTypedArray()

    /**
     * Exact match only, so "CUSTOMER_PICK" maps to CUSTOMER_PICK while "Customer_Pick" maps to
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ProductModifierOptionOverrideMarketingType =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
