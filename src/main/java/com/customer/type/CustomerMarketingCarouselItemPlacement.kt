/*
 * Maps the GraphQL CustomerMarketingCarouselItemPlacement enum onto Kotlin constants with their
 * raw strings. It adds a descriptor, a known-entries list and a lookup that never fails.
 */
package com.customer.type

import com.apollographql.apollo3.api.EnumType

enum class CustomerMarketingCarouselItemPlacement(val rawValue: String) {
    HOME("HOME"),
    ORDER("ORDER"),
    MORE("MORE"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        val type: EnumType = EnumType(
                name = "CustomerMarketingCarouselItemPlacement",
                values = listOf("HOME", "ORDER", "MORE")
        )

        val knownEntries: List<CustomerMarketingCarouselItemPlacement>
            get() = listOf(HOME, ORDER, MORE)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<CustomerMarketingCarouselItemPlacement> {
            return knownEntries.toTypedArray()
        }

        /**
         * For example, "ORDER" gives ORDER, while "FOOTER", which matches no rawValue, gives
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): CustomerMarketingCarouselItemPlacement {
            return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
