package com.pos.type

import com.apollographql.apollo3.api.EnumType

/**
 * Specifies type of external payment method used for an order. External payments are collected
 * outside of the app.
 */
enum class ExternalPaymentType(
  val rawValue: String,
) {
  /**
   * Use this for a traditional paper or personal Check payment from the customer.
   */
  CHECK("CHECK"),
  ATH("ATH"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists only the real raw strings, without UNKNOWN__. Keep it in step with knownEntries.
     */
    val type: EnumType = EnumType(
      name = "ExternalPaymentType",
      values = listOf(
        "CHECK",
        "ATH"
      )
    )

    /**
     * All known values of [ExternalPaymentType]
     */
    val knownEntries: List<ExternalPaymentType>
      get() = listOf(
        CHECK,
        ATH
      )

    /**
     * All known values of [ExternalPaymentType] as an array
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<ExternalPaymentType> = knownEntries.toTypedArray()

    /**
     * Exact, case-sensitive match on rawValue. Any other string, including an empty one or
     * different casing, returns UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): ExternalPaymentType = entries.find { it.rawValue == rawValue
       } ?: UNKNOWN__
  }
}
