/*
 * Mirrors the GraphQL Currency enum as Kotlin constants that carry their wire strings. It exposes
 * an EnumType descriptor, a list of known entries and a lookup that falls back to UNKNOWN__ for
 * any string not listed here.
 */
package com.customer.type

import com.apollographql.apollo3.api.EnumType

enum class Currency(val rawValue: String) {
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
     * POINTS still appears in the descriptor and in knownEntries, so parsing "POINTS" yields
     * POINTS rather than UNKNOWN__; only Kotlin call sites get a deprecation warning.
     */
    @Deprecated("No longer supported")
    POINTS("POINTS"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        val type: EnumType = EnumType(
                name = "Currency",
                values = listOf("USD", "GBP", "CAD", "MXN", "EUR", "JPY", "RUB", "AUD", "BRL", "HKD", "KRW", "NZD",
                        "POINTS")
        )

        val knownEntries: List<Currency>
            get() = listOf(USD, GBP, CAD, MXN, EUR, JPY, RUB, AUD, BRL, HKD, KRW, NZD, POINTS)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Currency> {
            return knownEntries.toTypedArray()
        }

        fun safeValueOf(rawValue: String): Currency {
            return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
