package com.pos.type

import com.apollographql.apollo3.api.EnumType

enum class DeliveryAddressValidationResult(
  val rawValue: String,
) {
  /**
   * The address can be delivered to. */
  VALID("VALID"),
  /**
   * The address is not valid. */
  INVALID("INVALID"),
  /**
   * The address is outside of delivery boundaries. */
  OUT_OF_BOUNDARIES("OUT_OF_BOUNDARIES"),
  /**
   * The delivery time is invalid. */
  INVALID_DELIVERY_TIME("INVALID_DELIVERY_TIME"),
  /**
   * Not a schema value: safeValueOf returns it for any unmatched string, e.g. "valid", because
   * matching is case-sensitive.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists schema values only, so UNKNOWN__ is deliberately left out.
     */
    val type: EnumType = EnumType("DeliveryAddressValidationResult", listOf("VALID", "INVALID",
        "OUT_OF_BOUNDARIES", "INVALID_DELIVERY_TIME"))

    /**
     * Builds a fresh list on every access and excludes UNKNOWN__.
     */
    val knownEntries: List<DeliveryAddressValidationResult>
      get() = listOf(VALID, INVALID, OUT_OF_BOUNDARIES, INVALID_DELIVERY_TIME)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<DeliveryAddressValidationResult> = knownEntries.toTypedArray()

    /**
     * Falls back to UNKNOWN__ when no entry has the given raw value.
     */
    fun safeValueOf(rawValue: String): DeliveryAddressValidationResult = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
