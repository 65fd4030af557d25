/*
 * Maps payment method strings from GraphQL responses onto enum constants, falling back to
 * UNKNOWN__ for any unrecognised value, and exposes the schema's enum descriptor.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType

enum class StripePaymentMethodType(val rawValue: String) {
    card("card"),
    ideal("ideal"),
    sepa_debit("sepa_debit"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): StripePaymentMethodType {
            // An unlisted string such as "paypal" matches no rawValue and returns UNKNOWN__ rather
            // than throwing.
            return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }

        val knownEntries: List<StripePaymentMethodType>
            get() = listOf(card, ideal, sepa_debit)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<StripePaymentMethodType> {
            return knownEntries.toTypedArray()
        }

        /**
         * The descriptor names only the three known values; UNKNOWN__ is not among them.
         */
        val type = EnumType(
                "StripePaymentMethodType",
                listOf(
                "card",
                "ideal",
                "sepa_debit"
                ))
    }
}
