/*
 * Mirrors the GraphQL CookieFlavorType enum as Kotlin constants that keep their wire strings. It
 * also offers an EnumType descriptor and lookups that turn any unrecognized string into UNKNOWN__
 * rather than throwing.
 */
package com.customer.type

import com.apollographql.apollo3.api.EnumType

enum class CookieFlavorType(val rawValue: String) {
    MAIN("MAIN"),
    EXTRA("EXTRA"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        val type: EnumType = EnumType(
                name = "CookieFlavorType",
                values = listOf("MAIN", "EXTRA")
        )

        val knownEntries: List<CookieFlavorType>
            get() = listOf(MAIN, EXTRA)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<CookieFlavorType> {
            return knownEntries.toTypedArray()
        }

        fun safeValueOf(rawValue: String): CookieFlavorType {
            // Matching is exact and case-sensitive over all constants, UNKNOWN__ included, so
            // "EXTRA" gives EXTRA and "extra" gives UNKNOWN__.
            return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
