package com.pos.type

import com.apollographql.apollo3.api.EnumType

/**
 * Status of a referral
 *
 * @param rawValue The raw string value of this constant.
 */
enum class ReferralStatus(val rawValue: String) {
  PENDING("PENDING"),
  CLAIMED("CLAIMED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "ReferralStatus",
      values = listOf("PENDING", "CLAIMED")
    )

    /**
     * Leaves out UNKNOWN__, unlike entries.
     */
    val knownEntries: List<ReferralStatus>
      get() = listOf(PENDING, CLAIMED)

    @Deprecated("Use knownEntries instead")
    fun knownValues() = knownEntries.toTypedArray()

    /**
     * Unmatched or differently cased strings fall back to UNKNOWN__, so callers must handle it as
     * well as PENDING and CLAIMED.
     */
    fun safeValueOf(rawValue: String) = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
