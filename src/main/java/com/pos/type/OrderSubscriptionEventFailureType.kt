/*
 * Maps the failure-reason strings of a GraphQL schema enum onto Kotlin constants, and UNKNOWN__
 * absorbs any string that matches none of them. The companion's schema type and knownValues list
 * the same five reasons, and both leave out UNKNOWN__.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType

/**
 * Reason why the order subscription event could not be processed.
 */
enum class OrderSubscriptionEventFailureType(
    val rawValue: String,
) {
    CREATING_ORDER("CREATING_ORDER"),
    CALCULATING_ORDER_TOTALS("CALCULATING_ORDER_TOTALS"),
    CREATING_PAYMENT_INTENT("CREATING_PAYMENT_INTENT"),
    SAVING_PAYMENT_TO_ORDER("SAVING_PAYMENT_TO_ORDER"),
    PROCESSING_PAYMENT("PROCESSING_PAYMENT"),
    /**
     * Fallback enum when encountering an unknown value.
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Schema value list; it must stay in step with the constants and knownValues when a reason
         * is added.
         */
        val type: EnumType = EnumType("OrderSubscriptionEventFailureType",
                listOf("CREATING_ORDER", "CALCULATING_ORDER_TOTALS",
                "CREATING_PAYMENT_INTENT", "SAVING_PAYMENT_TO_ORDER",
                "PROCESSING_PAYMENT")
        )

        /**
         * Linear, case-sensitive match on rawValue: "CREATING_ORDER" gives CREATING_ORDER, but
         * "creating_order" or any unlisted string gives UNKNOWN__ instead of throwing.
         */
        fun safeValueOf(rawValue: String) : OrderSubscriptionEventFailureType =
            entries.firstOrNull {
              it.rawValue == rawValue
            } ?: UNKNOWN__

        fun knownValues() = arrayOf(CREATING_ORDER, CALCULATING_ORDER_TOTALS,
            CREATING_PAYMENT_INTENT, SAVING_PAYMENT_TO_ORDER,
            PROCESSING_PAYMENT)
    }
}
