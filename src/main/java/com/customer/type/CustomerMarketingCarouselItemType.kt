/*
 * Maps the GraphQL CustomerMarketingCarouselItemType enum, with the values IMAGE, VIDEO and
 * WEBPAGE, onto Kotlin constants. Unknown strings resolve to UNKNOWN__ through safeValueOf.
 */
package com.customer.type

import com.apollographql.apollo3.api.EnumType

enum class CustomerMarketingCarouselItemType(val rawValue: String) {
    IMAGE("IMAGE"),
    VIDEO("VIDEO"),
    WEBPAGE("WEBPAGE"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        val type: EnumType = EnumType(
                name = "CustomerMarketingCarouselItemType",
                values = listOf("IMAGE", "VIDEO", "WEBPAGE")
        )

        val knownEntries: List<CustomerMarketingCarouselItemType>
            get() = listOf(IMAGE, VIDEO, WEBPAGE)

        /**
         * Copies knownEntries into a new three-element array on each call, so changes to the
         * result do not reach the enum.
         */
        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<CustomerMarketingCarouselItemType> {
            return knownEntries.toTypedArray()
        }

        fun safeValueOf(rawValue: String): CustomerMarketingCarouselItemType {
            return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
