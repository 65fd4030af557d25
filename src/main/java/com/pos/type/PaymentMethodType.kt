/*
 * Maps payment method names between schema strings and Kotlin constants. Names the client does not
 * recognise fall back to UNKNOWN__.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType

enum class PaymentMethodType(val rawValue: String) {
    ACCOUNT(rawValue = "ACCOUNT"),
    CARD(rawValue = "CARD"),
    CASH(rawValue = "CASH"),
    INVOICE(rawValue = "INVOICE"),
    ACH(rawValue = "ACH"),
    ACCOUNT_TRANSFER(rawValue = "ACCOUNT_TRANSFER"),
    EXTERNAL(rawValue = "EXTERNAL"),
    /**
     * UNKNOWN__ is missing from type and knownEntries. It comes only from safeValueOf, for a raw
     * value that is unmatched or is literally UNKNOWN__.
     */
    UNKNOWN__(rawValue = "UNKNOWN__");
    companion object {
        val type: EnumType = EnumType(
            "PaymentMethodType",
            listOf("ACCOUNT", "CARD", "CASH", "INVOICE", "ACH", "ACCOUNT_TRANSFER",
                    "EXTERNAL")
        )

        /**
         * Each read builds a new list.
         */
        val knownEntries: List<PaymentMethodType>
            get() = listOf(ACCOUNT, CARD, CASH, INVOICE, ACH, ACCOUNT_TRANSFER, EXTERNAL)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<PaymentMethodType> = knownEntries.toTypedArray()

        /**
         * The match is exact and case-sensitive, so "CASH" gives CASH but "cash" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): PaymentMethodType =
                entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
