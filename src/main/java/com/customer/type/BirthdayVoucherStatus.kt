/*
 * Maps a birthday voucher's server status string to ACTIVE or INACTIVE, and falls back to
 * UNKNOWN__ for any other string.
 */
package com.customer.type

import com.apollographql.apollo3.api.EnumType

enum class BirthdayVoucherStatus(val rawValue: String) {
  ACTIVE("ACTIVE"),

  INACTIVE("INACTIVE"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    public val type: EnumType = EnumType(
      name = "BirthdayVoucherStatus",
      values = listOf("ACTIVE", "INACTIVE")
    )

    public val knownEntries: List<BirthdayVoucherStatus>
      get() = listOf(
        ACTIVE,
        INACTIVE)

    @Deprecated("Use knownEntries instead")
    public fun knownValues(): Array<BirthdayVoucherStatus> = knownEntries.toTypedArray()

    /**
     * The search covers entries, which includes UNKNOWN__, so "ACTIVE" gives ACTIVE while "active"
     * or an empty string gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): BirthdayVoucherStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
