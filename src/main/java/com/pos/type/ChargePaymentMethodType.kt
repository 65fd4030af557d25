/*
 * Maps payment method strings to enum entries. UNKNOWN__ absorbs any string without a match and is
 * left out of knownEntries and the EnumType value list.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType

enum class ChargePaymentMethodType(public val rawValue: String) {
  CARD("CARD"),
  INTERAC("INTERAC"),
  CASH("CASH"),
  ACCOUNT("ACCOUNT"),
  INVOICE("INVOICE"),
  CHECK("CHECK"),
  ACH("ACH"),
  ATH("ATH"),
  OTHER("OTHER"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    @Deprecated("Use knownEntries instead")
    public fun knownValues(): Array<ChargePaymentMethodType> = knownEntries.toTypedArray()

    /**
     * Rebuilt on each access by filtering entries on the UNKNOWN__ name prefix, leaving the nine
     * listed methods.
     */
    public val knownEntries: List<ChargePaymentMethodType>
      get() = entries.filter { !it.name.startsWith("UNKNOWN__") }

    public val type: EnumType = EnumType("ChargePaymentMethodType",
      listOf("CARD", "INTERAC", "CASH", "ACCOUNT", "INVOICE", "CHECK", "ACH", "ATH",
      "OTHER"))

    /**
     * Matching on rawValue is exact and case-sensitive: "card" yields UNKNOWN__, while "CARD"
     * yields CARD.
     */
    public fun safeValueOf(rawValue: String): ChargePaymentMethodType = entries.firstOrNull {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
