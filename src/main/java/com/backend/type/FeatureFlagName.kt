/*
 * Maps raw FeatureFlagName strings to constants; UNKNOWN__ absorbs values this client does not
 * list.
 */
package com.backend.type

import com.apollographql.apollo3.api.EnumType

enum class FeatureFlagName(val rawValue: String) {
  STRIPE_CHECKOUT("STRIPE_CHECKOUT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Only the known value is registered with the schema type; UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType("FeatureFlagName", listOf(
        "STRIPE_CHECKOUT"
    ))

    /**
     * Unmatched strings fall back to UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): FeatureFlagName =
        FeatureFlagName.values().find { it.rawValue == rawValue } ?: FeatureFlagName.UNKNOWN__

    fun knownValues(): Array<FeatureFlagName> = arrayOf(STRIPE_CHECKOUT)
  }
}
