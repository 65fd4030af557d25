/*
 * Maps provider name strings from GraphQL to constants. safeValueOf falls back to UNKNOWN__, and
 * type and knownEntries list only the three real providers.
 */
package com.backend.type

import com.apollographql.apollo3.api.EnumType

enum class DeliveryProviderType(
        val rawValue: String,
) {
    DOORDASH("DOORDASH"),
    UBER_DIRECT("UBER_DIRECT"),
    TALSABEX("TALSABEX"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * A raw string that matches no rawValue exactly, such as "doordash", returns UNKNOWN__
         * instead of throwing.
         */
        public fun safeValueOf(rawValue: String) = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        public val type: EnumType = EnumType("DeliveryProviderType", listOf("DOORDASH","UBER_DIRECT","TALSABEX"))

        @Deprecated("Use knownEntries instead")
        public fun knownValues(): Array<DeliveryProviderType> = knownEntries.toTypedArray()

        val knownEntries: List<DeliveryProviderType>
            get() = listOf(DOORDASH,UBER_DIRECT,TALSABEX)
    }
}
