package com.pos.type

import com.apollographql.apollo3.api.EnumType

/**
 * Specifies which delivery service was used to request a delivery for an order
 */
enum class FormattedOrderReceiptDeliveryProviderType(
  val rawValue: String,
) {
  /**
   * DoorDash
   */
  DOORDASH("DOORDASH"),
  /**
   * Uber Eats (Marketplace)
   */
  @Deprecated("No longer supported")
  UBEREATS("UBEREATS"),
  /**
   * Uber Direct
   */
  UBER_DIRECT("UBER_DIRECT"),
  /**
   * In-house smart delivery
   */
  TALSABEX("TALSABEX"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Excludes UNKNOWN__. Keep these four strings identical to the constants' rawValues and to
     * knownEntries.
     */
    val type: EnumType = EnumType(
      name = "FormattedOrderReceiptDeliveryProviderType",
      values = listOf(
        "DOORDASH",
        "UBEREATS",
        "UBER_DIRECT",
        "TALSABEX"
      )
    )

    /**
     * All known values of [FormattedOrderReceiptDeliveryProviderType]
     */
    val knownEntries: List<FormattedOrderReceiptDeliveryProviderType>
      get() = listOf(
        DOORDASH,
        UBEREATS,
        UBER_DIRECT,
        TALSABEX
      )

    /**
     * All known values of [FormattedOrderReceiptDeliveryProviderType] as an array
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<FormattedOrderReceiptDeliveryProviderType> =
        knownEntries.toTypedArray()

    /**
     * Unmatched provider strings, including differently cased ones such as "doordash", map to
     * UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): FormattedOrderReceiptDeliveryProviderType =
        entries.find { it.rawValue == rawValue
       } ?: UNKNOWN__
  }
}
