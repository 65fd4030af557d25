/*
 * Maps currency codes to enum entries, with UNKNOWN__ absorbing any code without a match and kept
 * out of knownEntries and the EnumType list.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType

enum class Currency(public val rawValue: String) {
  USD("USD"),
  GBP("GBP"),
  CAD("CAD"),
  MXN("MXN"),
  EUR("EUR"),
  JPY("JPY"),
  RUB("RUB"),
  AUD("AUD"),
  BRL("BRL"),
  HKD("HKD"),
  KRW("KRW"),
  NZD("NZD"),
  /**
   * Although deprecated, POINTS still appears in knownEntries and the EnumType values, and
   * safeValueOf still returns it.
   */
  @Deprecated("No longer supported")
  POINTS("POINTS"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    @Deprecated("Use knownEntries instead")
    public fun knownValues(): Array<Currency> = knownEntries.toTypedArray()

    public val knownEntries: List<Currency>
      get() = entries.filter { !it.name.startsWith("UNKNOWN__") }

    public val type: EnumType = EnumType("Currency", listOf("USD", "GBP", "CAD", "MXN", "EUR", "JPY",
      "RUB", "AUD", "BRL", "HKD", "KRW", "NZD", "POINTS"))

    /**
     * Matching on rawValue is case-sensitive: "usd" yields UNKNOWN__, while "USD" yields USD.
     */
    public fun safeValueOf(rawValue: String): Currency = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
