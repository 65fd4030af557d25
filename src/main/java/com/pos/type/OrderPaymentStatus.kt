/*
 * Converts payment-status strings to enum entries, turning unmatched strings into UNKNOWN__, which
 * both the schema descriptor and knownEntries leave out.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType

@Suppress("ktlint:standard:enum-entry-name-case", "ktlint:standard:enum-entry-name-case")
enum class OrderPaymentStatus(val rawValue: String) {
    PAID("PAID"),
    PARTIALLY_PAID("PARTIALLY_PAID"),
    PENDING("PENDING"),
    ARCHIVED("ARCHIVED"),
    FAILED_OFFLINE("FAILED_OFFLINE"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Holds just the five schema values; UNKNOWN__ is not among them.
         */
        val type: EnumType = EnumType("OrderPaymentStatus", listOf("PAID", "PARTIALLY_PAID", "PENDING", "ARCHIVED", "FAILED_OFFLINE"))

        // Falls back to UNKNOWN__ for raw values not known at compile time
        fun safeValueOf(rawValue: String): OrderPaymentStatus {
            // Matching is exact and case-sensitive over all six entries, so "paid" yields
            // UNKNOWN__.
            return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<OrderPaymentStatus> = knownEntries.toTypedArray()

        /**
         * Builds a new list on every access.
         */
        val knownEntries: List<OrderPaymentStatus>
            get() =
                listOf(
                    PAID,
                    PARTIALLY_PAID,
                    PENDING,
                    ARCHIVED,
                    FAILED_OFFLINE,
                )
    }
}
