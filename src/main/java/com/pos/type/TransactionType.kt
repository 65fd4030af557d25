/*
 * Converts GraphQL transaction type strings into CREDIT or DEBIT, maps any other string to
 * UNKNOWN__, and publishes the schema's enum descriptor.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType

enum class TransactionType(val rawValue: String) {
    CREDIT("CREDIT"),
    DEBIT("DEBIT"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): TransactionType {
            // The match is exact and case-sensitive, so "credit" returns UNKNOWN__.
            return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }

        /**
         * A new list is built on every access.
         */
        val knownEntries: List<TransactionType>
            get() = listOf(CREDIT, DEBIT)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<TransactionType> {
            return knownEntries.toTypedArray()
        }

        val type = EnumType(
                "TransactionType",
                listOf(
                "CREDIT",
                "DEBIT"
                ))
    }
}
