/*
 * Maps the WEEKLY and MONTHLY GraphQL enum strings onto constants, and UNKNOWN__ stands for any
 * other string.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType

enum class SubscriptionDiscountType(val rawValue: String) {
    WEEKLY("WEEKLY"),
    MONTHLY("MONTHLY"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("SubscriptionDiscountType", listOf("WEEKLY", "MONTHLY"))

        /**
         * The match is exact, so "weekly" or an added server value returns UNKNOWN__ without
         * throwing.
         */
        fun safeValueOf(rawValue: String): SubscriptionDiscountType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
        fun knownValues(): Array<SubscriptionDiscountType> = arrayOf(WEEKLY, MONTHLY)
    }
}
