/*
 * Maps card brand strings to enum entries. UNKNOWN__ absorbs any string without a match and is
 * left out of knownEntries and the EnumType value list.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType

enum class ChargeCardBrand(public val rawValue: String) {
  amex("amex"),
  diners("diners"),
  discover("discover"),
  jcb("jcb"),
  mastercard("mastercard"),
  unionpay("unionpay"),
  visa("visa"),
  interac("interac"),
  unknown("unknown"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    @Deprecated("Use knownEntries instead")
    public fun knownValues(): Array<ChargeCardBrand> = knownEntries.toTypedArray()

    /**
     * Filters by name prefix, so only UNKNOWN__ is dropped; the lowercase unknown brand stays a
     * known entry.
     */
    public val knownEntries: List<ChargeCardBrand>
      get() = entries.filter { !it.name.startsWith("UNKNOWN__") }

    public val type: EnumType = EnumType("ChargeCardBrand",
      listOf("amex", "diners", "discover", "jcb", "mastercard", "unionpay", "visa",
      "interac", "unknown"))

    /**
     * Matching on rawValue is exact and case-sensitive, so "VISA" yields UNKNOWN__, not visa.
     */
    public fun safeValueOf(rawValue: String): ChargeCardBrand = entries.firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
