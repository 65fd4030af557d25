/*
 * Mirrors the GraphQL DayOfWeek enum as seven constants, starting with Sunday, plus UNKNOWN__.
 * safeValueOf turns any other string into UNKNOWN__.
 */
package com.customer.type

import com.apollographql.apollo3.api.EnumType

enum class DayOfWeek(val rawValue: String) {
    SUN("SUN"),
    MON("MON"),
    TUE("TUE"),
    WED("WED"),
    THU("THU"),
    FRI("FRI"),
    SAT("SAT"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        val type: EnumType = EnumType(
                name = "DayOfWeek",
                values = listOf("SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT")
        )

        /**
         * The order, SUN through SAT, matches the descriptor's values list, and UNKNOWN__ is left
         * out.
         */
        val knownEntries: List<DayOfWeek>
            get() = listOf(SUN, MON, TUE, WED, THU, FRI, SAT)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<DayOfWeek> {
            return knownEntries.toTypedArray()
        }

        fun safeValueOf(rawValue: String): DayOfWeek {
            return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
