/*
 * Maps the GraphQL payment method enum to Kotlin constants that keep their wire strings, and falls
 * back to UNKNOWN__ for any unlisted value.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType

enum class FormattedOrderReceiptPaymentMethodType(val rawValue: String) {
  ACCOUNT("ACCOUNT"),

  CARD("CARD"),

  CASH("CASH"),

  INVOICE("INVOICE"),

  ACH("ACH"),

  ACCOUNT_TRANSFER("ACCOUNT_TRANSFER"),

  EXTERNAL("EXTERNAL"),

  VOUCHER("VOUCHER"),

  REWARDS("REWARDS"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Holds the nine schema names in declaration order, without UNKNOWN__.
     */
    val type: EnumType = EnumType("FormattedOrderReceiptPaymentMethodType",
        listOf("ACCOUNT", "CARD", "CASH", "INVOICE", "ACH", "ACCOUNT_TRANSFER", "EXTERNAL", "VOUCHER",
        "REWARDS"))

    /**
     * Recomputed on every read, this holds the same nine constants.
     */
    val knownEntries: List<FormattedOrderReceiptPaymentMethodType>
        get() = listOf(FormattedOrderReceiptPaymentMethodType.ACCOUNT, FormattedOrderReceiptPaymentMethodType.CARD,
      FormattedOrderReceiptPaymentMethodType.CASH, FormattedOrderReceiptPaymentMethodType.INVOICE,
      FormattedOrderReceiptPaymentMethodType.ACH, FormattedOrderReceiptPaymentMethodType.ACCOUNT_TRANSFER,
      FormattedOrderReceiptPaymentMethodType.EXTERNAL, FormattedOrderReceiptPaymentMethodType.VOUCHER,
      FormattedOrderReceiptPaymentMethodType.REWARDS)

    /**
     * Builds a new array copy of knownEntries on each call.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<FormattedOrderReceiptPaymentMethodType> = knownEntries.toTypedArray()

    /**
     * Matches rawValue exactly over all entries; "CARD" yields CARD, while "Card" yields UNKNOWN__
     * instead of an exception.
     */
    fun safeValueOf(rawValue: String): FormattedOrderReceiptPaymentMethodType = entries.find {
        it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
