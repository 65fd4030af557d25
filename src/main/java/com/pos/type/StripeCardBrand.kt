/*
 * Mirrors the schema's card brand strings as constants whose names equal their raw values.
 * safeValueOf maps incoming strings to these constants and falls back to UNKNOWN__.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType

enum class StripeCardBrand(
  val rawValue: String,
) {
  amex("amex"),
  diners("diners"),
  discover("discover"),
  jcb("jcb"),
  mastercard("mastercard"),
  unionpay("unionpay"),
  visa("visa"),
  /**
   * A real schema value, distinct from UNKNOWN__, which marks strings absent from this enum.
   */
  unknown("unknown"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("StripeCardBrand", listOf("amex", "diners", "discover", "jcb", "mastercard",
        "unionpay", "visa", "unknown"))

    val knownEntries: List<StripeCardBrand>
      get() = listOf(amex, diners, discover, jcb, mastercard, unionpay, visa, unknown)
    /**
     * The match is case-sensitive, so "VISA" returns UNKNOWN__ rather than visa.
     */
    fun safeValueOf(rawValue: String): StripeCardBrand =
        StripeCardBrand.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<StripeCardBrand> = knownEntries.toTypedArray()
  }
}
