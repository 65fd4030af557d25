package com.pos.type

import com.apollographql.apollo3.api.EnumType

/**
 * Specifies the types of handling instructions for a delivery order
 */
enum class FormattedOrderReceiptHandlingInstructionsType(
  val rawValue: String,
) {
  /**
   * Chilled delivery which means that the customer should receive their order shortly after it was
   * taken out of the chiller section of the car
   */
  CHILLED("CHILLED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists just the single real value, never UNKNOWN__. Update this together with knownEntries
     * when constants change.
     */
    val type: EnumType = EnumType(
      name = "FormattedOrderReceiptHandlingInstructionsType",
      values = listOf(
        "CHILLED"
      )
    )

    /**
     * All known values of [FormattedOrderReceiptHandlingInstructionsType]
     */
    val knownEntries: List<FormattedOrderReceiptHandlingInstructionsType>
      get() = listOf(
        CHILLED
      )

    /**
     * All known values of [FormattedOrderReceiptHandlingInstructionsType] as an array
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<FormattedOrderReceiptHandlingInstructionsType> =
        knownEntries.toTypedArray()

    /**
     * Only "CHILLED" maps to a real constant. Every other string, empty included, yields UNKNOWN__
     * instead of an exception.
     */
    fun safeValueOf(rawValue: String): FormattedOrderReceiptHandlingInstructionsType =
        entries.find { it.rawValue == rawValue
       } ?: UNKNOWN__
  }
}
