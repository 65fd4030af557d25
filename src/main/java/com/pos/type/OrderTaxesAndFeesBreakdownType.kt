/*
 * Converts tax-and-fee breakdown strings to SALESTAX or OTHER, with any other string becoming
 * UNKNOWN__.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType

@Suppress("ktlint:standard:enum-entry-name-case", "ktlint:standard:enum-entry-name-case")
enum class OrderTaxesAndFeesBreakdownType(val rawValue: String) {
    SALESTAX("SALESTAX"),
    OTHER("OTHER"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Declares only the two schema values, without UNKNOWN__.
         */
        val type: EnumType = EnumType("OrderTaxesAndFeesBreakdownType", listOf("SALESTAX", "OTHER"))

        // Falls back to UNKNOWN__ for raw values not known at compile time
        fun safeValueOf(rawValue: String): OrderTaxesAndFeesBreakdownType {
            // Exact, case-sensitive match, so "SalesTax" or "SALES_TAX" both fall back to
            // UNKNOWN__.
            return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<OrderTaxesAndFeesBreakdownType> = knownEntries.toTypedArray()

        /**
         * Returns a new two-item list each time, excluding UNKNOWN__.
         */
        val knownEntries: List<OrderTaxesAndFeesBreakdownType>
            get() =
                listOf(
                    SALESTAX,
                    OTHER,
                )
    }
}
