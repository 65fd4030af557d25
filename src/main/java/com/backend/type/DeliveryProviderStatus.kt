/*
 * Maps the GraphQL DeliveryProviderStatus enum's wire strings to Kotlin constants. safeValueOf
 * turns a raw string into a constant and falls back to UNKNOWN__, while type and knownEntries list
 * only the eleven schema values and leave the fallback out.
 */
package com.backend.type

import com.apollographql.apollo3.api.EnumType

enum class DeliveryProviderStatus(
        val rawValue: String,
) {
    WAITING_ASSIGNMENT("WAITING_ASSIGNMENT"),
    ASSIGNED("ASSIGNED"),
    ASSIGNED_AND_ENROUTE_TO_PICKUP("ASSIGNED_AND_ENROUTE_TO_PICKUP"),
    APPROACHING_PICKUP("APPROACHING_PICKUP"),
    PICKED_UP("PICKED_UP"),
    PICKED_UP_AND_ENROUTE_TO_DROPOFF("PICKED_UP_AND_ENROUTE_TO_DROPOFF"),
    APPROACHING_DROPOFF("APPROACHING_DROPOFF"),
    DELIVERED("DELIVERED"),
    CANCELLED("CANCELLED"),
    RETURNED("RETURNED"),
    FAILED("FAILED"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * The match is exact and case-sensitive, and it runs over every constant, UNKNOWN__
         * included; "delivered" or an empty string matches nothing and yields UNKNOWN__.
         */
        public fun safeValueOf(rawValue: String) = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * The name list leaves out UNKNOWN__, so the descriptor carries only values the schema
         * declares.
         */
        public val type: EnumType = EnumType("DeliveryProviderStatus",
            listOf(
          "WAITING_ASSIGNMENT",
          "ASSIGNED",
          "ASSIGNED_AND_ENROUTE_TO_PICKUP",
          "APPROACHING_PICKUP",
          "PICKED_UP",
          "PICKED_UP_AND_ENROUTE_TO_DROPOFF",
          "APPROACHING_DROPOFF",
          "DELIVERED",
          "CANCELLED",
          "RETURNED",
          "FAILED"
            ))

        @Deprecated("Use knownEntries instead")
        public fun knownValues(): Array<DeliveryProviderStatus> = knownEntries.toTypedArray()

        /**
         * This is a getter, so each read builds a fresh list; keep it in the same order and set as
         * the names passed to type.
         */
        val knownEntries: List<DeliveryProviderStatus>
            get() = listOf(WAITING_ASSIGNMENT,ASSIGNED,ASSIGNED_AND_ENROUTE_TO_PICKUP,APPROACHING_PICKUP,PICKED_UP,PICKED_UP_AND_ENROUTE_TO_DROPOFF,APPROACHING_DROPOFF,DELIVERED,CANCELLED,RETURNED,FAILED)
    }
}
