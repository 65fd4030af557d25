/*
 * Maps the schema's sales-channel names to Kotlin constants and keeps each server string in
 * rawValue. Raw strings come in through safeValueOf, which falls back to UNKNOWN__ for values this
 * enum lacks. knownEntries and the EnumType list both cover the other seventeen constants.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType

/**
 * The different types of sales channels
 */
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
   * Deprecated, yet still listed in type and knownEntries, so safeValueOf can still return it.
   */
  @Deprecated("No longer supported")
  CATERING("CATERING"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("SourceType", listOf("CARRY_OUT", "CORPORATE_GIFTING", "DDMARKETPLACE", "DELIVERY",
        "DIGITAL_GIFTCARDS", "DRIVETHRU", "GRUBHUB", "INSTORE", "INVENTORY", "KIOSK", "OTHER",
        "PICKUP", "POPUP", "SHIPPING", "SKIP_THE_DISHES", "UBER_EATS", "CATERING"))

    val knownEntries: List<SourceType>
      get() = listOf(CARRY_OUT, CORPORATE_GIFTING, DDMARKETPLACE, DELIVERY, DIGITAL_GIFTCARDS,
          DRIVETHRU, GRUBHUB, INSTORE, INVENTORY, KIOSK, OTHER, PICKUP, POPUP, SHIPPING,
          SKIP_THE_DISHES, UBER_EATS, CATERING)
    /**
     * Linear scan of entries by exact, case-sensitive match; for example "kiosk" yields UNKNOWN__,
     * not KIOSK.
     */
    fun safeValueOf(rawValue: String): SourceType =
        SourceType.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<SourceType> = knownEntries.toTypedArray()
  }
}
