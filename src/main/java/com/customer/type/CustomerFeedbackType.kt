/*
 * Represents the GraphQL CustomerFeedbackType enum, which has one known value, ACCOUNT_DELETION,
 * plus UNKNOWN__ as the fallback for any other string.
 */
package com.customer.type

import com.apollographql.apollo3.api.EnumType

enum class CustomerFeedbackType(val rawValue: String) {
    ACCOUNT_DELETION("ACCOUNT_DELETION"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        val type: EnumType = EnumType(
                name = "CustomerFeedbackType",
                values = listOf("ACCOUNT_DELETION")
        )

        /**
         * Builds a new list on each read and leaves out UNKNOWN__, so it always has exactly one
         * element.
         */
        val knownEntries: List<CustomerFeedbackType>
            get() = listOf(ACCOUNT_DELETION)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<CustomerFeedbackType> {
            return knownEntries.toTypedArray()
        }

        fun safeValueOf(rawValue: String): CustomerFeedbackType {
            return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
