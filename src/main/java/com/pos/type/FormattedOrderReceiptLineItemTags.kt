/*
 * Maps the GraphQL enum FormattedOrderReceiptLineItemTags to Kotlin constants, each keeping its
 * wire string in rawValue, and resolves incoming strings through safeValueOf so that any name not
 * declared here becomes UNKNOWN__.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType

enum class FormattedOrderReceiptLineItemTags(val rawValue: String) {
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
   * The deprecated constants stay in both the schema list and knownEntries, so safeValueOf still
   * resolves them to themselves rather than to UNKNOWN__.
   */
  @Deprecated("No longer supported")
  SEASONAL("SEASONAL"),

  @Deprecated("No longer supported")
  WEEKLY("WEEKLY"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Holds the 21 schema names in declaration order, with UNKNOWN__ not listed, so a constant
     * added above must also be added here by hand.
     */
    val type: EnumType = EnumType("FormattedOrderReceiptLineItemTags",
        listOf("COOKIE", "MINI", "LARGE", "PREFILL", "CALENDAR", "CATERING", "GIFTWRAPPING",
        "GIFTBAG", "PACKAGING", "TESTING", "PRODUCT_CONFIG_PARENT", "INCLUDE_IN_BASE_PRICE",
        "IGNORES_CATERING_OPTION_PRICING", "ALLOWS_OPTION_OVERRIDES", "SODA_SIZE", "SODA_BASE",
        "SODA_SYRUP", "SODA_ADDIN", "SODA_ICE", "SEASONAL", "WEEKLY"))

    /**
     * As a getter, this builds a fresh list on each read, with the same 21 constants as the schema
     * list and again without UNKNOWN__.
     */
    val knownEntries: List<FormattedOrderReceiptLineItemTags>
        get() = listOf(FormattedOrderReceiptLineItemTags.COOKIE, FormattedOrderReceiptLineItemTags.MINI,
      FormattedOrderReceiptLineItemTags.LARGE, FormattedOrderReceiptLineItemTags.PREFILL, FormattedOrderReceiptLineItemTags.CALENDAR,
      FormattedOrderReceiptLineItemTags.CATERING, FormattedOrderReceiptLineItemTags.GIFTWRAPPING,
      FormattedOrderReceiptLineItemTags.GIFTBAG, FormattedOrderReceiptLineItemTags.PACKAGING,
      FormattedOrderReceiptLineItemTags.TESTING, FormattedOrderReceiptLineItemTags.PRODUCT_CONFIG_PARENT,
      FormattedOrderReceiptLineItemTags.INCLUDE_IN_BASE_PRICE, FormattedOrderReceiptLineItemTags.IGNORES_CATERING_OPTION_PRICING,
      FormattedOrderReceiptLineItemTags.ALLOWS_OPTION_OVERRIDES, FormattedOrderReceiptLineItemTags.SODA_SIZE,
      FormattedOrderReceiptLineItemTags.SODA_BASE, FormattedOrderReceiptLineItemTags.SODA_SYRUP,
      FormattedOrderReceiptLineItemTags.SODA_ADDIN, FormattedOrderReceiptLineItemTags.SODA_ICE,
      FormattedOrderReceiptLineItemTags.SEASONAL, FormattedOrderReceiptLineItemTags.WEEKLY)

    /**
     * Copies knownEntries into a new array on every call.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<FormattedOrderReceiptLineItemTags> = knownEntries.toTypedArray()

    /**
     * Runs a linear, case-sensitive match on rawValue over all entries, UNKNOWN__ included; for
     * example "SODA_ICE" gives SODA_ICE, while "soda_ice" or any unlisted name gives UNKNOWN__
     * instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): FormattedOrderReceiptLineItemTags = entries.find {
        it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
