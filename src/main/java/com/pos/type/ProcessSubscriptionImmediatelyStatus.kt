/*
 * Maps the raw strings of the GraphQL enum ProcessSubscriptionImmediatelyStatus onto Kotlin
 * constants, and UNKNOWN__ catches any string the client does not list.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType

enum class ProcessSubscriptionImmediatelyStatus(val rawValue: String) {
    FAILED("FAILED"),
    ERROR_SUBSCRIPTION_ALREADY_PROCESSED("ERROR_SUBSCRIPTION_ALREADY_PROCESSED"),
    ERROR_NO_AVAILABLE_TIMESLOTS_TODAY("ERROR_NO_AVAILABLE_TIMESLOTS_TODAY"),
    PROCESSING("PROCESSING"),
    COMPLETED("COMPLETED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The schema descriptor lists five values and leaves out UNKNOWN__, just as knownValues
         * does.
         */
        val type: EnumType = EnumType("ProcessSubscriptionImmediatelyStatus", listOf("FAILED", "ERROR_SUBSCRIPTION_ALREADY_PROCESSED", "ERROR_NO_AVAILABLE_TIMESLOTS_TODAY", "PROCESSING", "COMPLETED"))

        /**
         * The match is exact and case-sensitive, so "completed" or a newer server value gives
         * UNKNOWN__ instead of throwing as valueOf would.
         */
        fun safeValueOf(rawValue: String): ProcessSubscriptionImmediatelyStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
        fun knownValues(): Array<ProcessSubscriptionImmediatelyStatus> = arrayOf(FAILED, ERROR_SUBSCRIPTION_ALREADY_PROCESSED, ERROR_NO_AVAILABLE_TIMESLOTS_TODAY, PROCESSING, COMPLETED)
    }
}
