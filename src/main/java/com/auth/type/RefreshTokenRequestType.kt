/*
 * Maps the schema's two refresh-token request types, Legacy and SMS, to constants. UNKNOWN__
 * serves as the fallback for unmatched strings.
 */
package com.auth.type

import com.apollographql.apollo3.api.EnumType

enum class RefreshTokenRequestType(val rawValue: String) {
  Legacy("Legacy"),

  SMS("SMS"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Holds only the schema names, and UNKNOWN__ stays off this list.
     */
    val type: EnumType = EnumType("RefreshTokenRequestType", listOf("Legacy", "SMS"))

    /**
     * Does an exact match over all constants. "SMS" gives SMS, while "sms" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): RefreshTokenRequestType = values()
        .firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<RefreshTokenRequestType> = knownEntries.toTypedArray()

    /**
     * Excludes UNKNOWN__, matching the names given to EnumType.
     */
    val knownEntries: List<RefreshTokenRequestType>
      get() = listOf(
        Legacy,
        SMS,
      )
  }
}
