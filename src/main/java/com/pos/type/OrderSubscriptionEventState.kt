/*
 * Maps the event-state strings of a GraphQL schema enum onto Kotlin constants, and UNKNOWN__ is
 * the fallback for any string that matches none of them. The schema type and knownValues list the
 * seven real states and omit UNKNOWN__.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType

/**
 * State for the order subscription event.
 */
enum class OrderSubscriptionEventState(
    val rawValue: String,
) {
    PENDING("PENDING"),
    PAUSED("PAUSED"),
    BLOCKED("BLOCKED"),
    SCHEDULED("SCHEDULED"),
    CANCELLED("CANCELLED"),
    PROCESSED("PROCESSED"),
    FAILED("FAILED"),
    /**
     * Fallback enum when encountering an unknown value.
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("OrderSubscriptionEventState",
                listOf("PENDING", "PAUSED",
                "BLOCKED", "SCHEDULED",
                "CANCELLED", "PROCESSED",
                "FAILED")
        )

        /**
         * An exact match is required: "FAILED" gives FAILED, while "failed" or "ARCHIVED" gives
         * UNKNOWN__ rather than an exception.
         */
        fun safeValueOf(rawValue: String) : OrderSubscriptionEventState =
            entries.firstOrNull {
              it.rawValue == rawValue
            } ?: UNKNOWN__

        fun knownValues() = arrayOf(PENDING, PAUSED,
            BLOCKED, SCHEDULED,
            CANCELLED, PROCESSED,
            FAILED)
    }
}
