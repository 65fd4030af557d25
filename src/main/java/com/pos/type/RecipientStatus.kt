package com.pos.type

import com.apollographql.apollo3.api.EnumType

/**
 *
 * @param rawValue The raw string value of this constant.
 */
enum class RecipientStatus(val rawValue: String) {
  CREATED("CREATED"),
  DELIVERED("DELIVERED"),
  RECEIVED("RECEIVED"),
  REDEEMED("REDEEMED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "RecipientStatus",
      values = listOf("CREATED", "DELIVERED", "RECEIVED", "REDEEMED")
    )

    /**
     * Leaves out UNKNOWN__ and builds a new list on each call.
     */
    val knownEntries: List<RecipientStatus>
      get() = listOf(CREATED, DELIVERED, RECEIVED, REDEEMED)

    @Deprecated("Use knownEntries instead")
    fun knownValues() = knownEntries.toTypedArray()

    /**
     * An exact, case-sensitive match on rawValue. "delivered" or any unlisted string gives
     * UNKNOWN__ instead of throwing the way valueOf would.
     */
    fun safeValueOf(rawValue: String) = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
