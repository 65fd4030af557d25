/*
 * Turns the delivery provider's status strings into enum constants, and any string it does not
 * know becomes UNKNOWN__. The companion's type and knownEntries both list the eleven real statuses
 * in the same order and leave out UNKNOWN__.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType

/**
 * The status of the delivery order from the delivery provider.
 */
enum class FormattedOrderReceiptDeliveryProviderStatus(
  val rawValue: String,
) {
  /**
   * Each rawValue must match the schema string exactly, because safeValueOf compares it with
   * case-sensitive equality.
   */
  WAITING_ASSIGNMENT("WAITING_ASSIGNMENT"),
  ASSIGNED("ASSIGNED"),
  ASSIGNED_AND_ENROUTE_TO_PICKUP("ASSIGNED_AND_ENROUTE_TO_PICKUP"),
  APPROACHING_PICKUP("APPROACHING_PICKUP"),
  PICKED_UP("PICKED_UP"),
  PICKED_UP_AND_ENROUTE_TO_DROPOFF("PICKED_UP_AND_ENROUTE_TO_DROPOFF"),
  APPROACHING_DROPOFF("APPROACHING_DROPOFF"),
  DELIVERED("DELIVERED"),
  CANCELLED("CANCELLED"),
  RETURNED("RETURNED"),
  FAILED("FAILED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * To add a status, change the constants, this values list and knownEntries together.
     */
    val type: EnumType = EnumType(
      name = "FormattedOrderReceiptDeliveryProviderStatus",
      values = listOf(
        "WAITING_ASSIGNMENT",
        "ASSIGNED",
        "ASSIGNED_AND_ENROUTE_TO_PICKUP",
        "APPROACHING_PICKUP",
        "PICKED_UP",
        "PICKED_UP_AND_ENROUTE_TO_DROPOFF",
        "APPROACHING_DROPOFF",
        "DELIVERED",
        "CANCELLED",
        "RETURNED",
        "FAILED"
      )
    )

    /**
     * All known values of [FormattedOrderReceiptDeliveryProviderStatus]
     */
    val knownEntries: List<FormattedOrderReceiptDeliveryProviderStatus>
      get() = listOf(
        WAITING_ASSIGNMENT,
        ASSIGNED,
        ASSIGNED_AND_ENROUTE_TO_PICKUP,
        APPROACHING_PICKUP,
        PICKED_UP,
        PICKED_UP_AND_ENROUTE_TO_DROPOFF,
        APPROACHING_DROPOFF,
        DELIVERED,
        CANCELLED,
        RETURNED,
        FAILED
      )

    /**
     * All known values of [FormattedOrderReceiptDeliveryProviderStatus] as an array
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<FormattedOrderReceiptDeliveryProviderStatus> =
        knownEntries.toTypedArray()

    /**
     * Searches all entries, UNKNOWN__ included, so the raw string "UNKNOWN__" maps to it as well.
     * For example, "delivered" in lower case returns UNKNOWN__, not DELIVERED.
     */
    fun safeValueOf(rawValue: String): FormattedOrderReceiptDeliveryProviderStatus =
        entries.find { it.rawValue == rawValue
       } ?: UNKNOWN__
  }
}
