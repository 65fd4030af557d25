/*
 * Maps the raw strings of the GraphQL enum SourceType to Kotlin constants, with UNKNOWN__ as the
 * fallback for any string not listed. The companion's type lists every schema value, including the
 * deprecated CATERING. safeValueOf searches all entries by rawValue, so an unrecognised string
 * yields UNKNOWN__ instead of throwing.
 */
package com.customer.type

import com.apollographql.apollo3.api.EnumType

enum class SourceType(
  val rawValue: String,
) {
  CARRY_OUT("CARRY_OUT"),

  CORPORATE_GIFTING("CORPORATE_GIFTING"),

  DDMARKETPLACE("DDMARKETPLACE"),

  DELIVERY("DELIVERY"),

  DIGITAL_GIFTCARDS("DIGITAL_GIFTCARDS"),

  DRIVETHRU("DRIVETHRU"),

  GRUBHUB("GRUBHUB"),

  INSTORE("INSTORE"),

  INVENTORY("INVENTORY"),

  KIOSK("KIOSK"),

  OTHER("OTHER"),

  PICKUP("PICKUP"),

  POPUP("POPUP"),

  SHIPPING("SHIPPING"),

  SKIP_THE_DISHES("SKIP_THE_DISHES"),

  UBER_EATS("UBER_EATS"),

  /**
   * CATERING stays in the schema value list and in knownEntries, so it still parses. Code that
   * names it gets a deprecation warning unless that warning is suppressed, as knownEntries does.
   */
  @Deprecated(
    message = "CATERING is deprecated",
  )
  CATERING("CATERING"),

  /**
   * Constant for unknown values encountered by [safeValueOf]
   */
  UNKNOWN__("UNKNOWN__"),
  /**
   * This semicolon ends the constant list so that the companion object can follow.
   */
  ;

  companion object {
    /**
     * Holds the schema names of the seventeen known values; UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType(
      name = "SourceType",
      values = listOf(
        "CARRY_OUT",
        "CORPORATE_GIFTING",
        "DDMARKETPLACE",
        "DELIVERY",
        "DIGITAL_GIFTCARDS",
        "DRIVETHRU",
        "GRUBHUB",
        "INSTORE",
        "INVENTORY",
        "KIOSK",
        "OTHER",
        "PICKUP",
        "POPUP",
        "SHIPPING",
        "SKIP_THE_DISHES",
        "UBER_EATS",
        "CATERING"
      )
    )

    /**
     * All known values, excluding [UNKNOWN__]
     */
    @Suppress("DEPRECATION")
    val knownEntries: List<SourceType>
      get() = listOf(
        CARRY_OUT,
        CORPORATE_GIFTING,
        DDMARKETPLACE,
        DELIVERY,
        DIGITAL_GIFTCARDS,
        DRIVETHRU,
        GRUBHUB,
        INSTORE,
        INVENTORY,
        KIOSK,
        OTHER,
        PICKUP,
        POPUP,
        SHIPPING,
        SKIP_THE_DISHES,
        UBER_EATS,
        CATERING
      )

    /**
     * Copies knownEntries into a new array on every call, and knownEntries itself builds a new
     * list on each access.
     */
    @Deprecated(message = "Use knownEntries instead")
    fun knownValues(): Array<SourceType> = knownEntries.toTypedArray()

    /**
     * Safely converts a raw String value into an instance of SourceType.
     * Unknown values will be mapped to [UNKNOWN__].
     */
    fun safeValueOf(rawValue: kotlin.String): SourceType = entries.find { it.rawValue == rawValue
        }
    ?: UNKNOWN__
  }
}
