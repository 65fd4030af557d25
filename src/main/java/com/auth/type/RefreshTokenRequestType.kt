package com.auth.type

import ck.e_2
import s4.A_2

enum class RefreshTokenRequestType(val rawValue: String) {
  Legacy("Legacy"),

  SMS("SMS"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: A_2 = A_2("RefreshTokenRequestType", listOf("Legacy", "SMS"))

    /**
     * Case-sensitive: "sms" maps to UNKNOWN__, not SMS.
     */
    fun safeValueOf(rawValue: String): RefreshTokenRequestType = values()
        .firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__

    @e_2
    fun knownValues(): Array<RefreshTokenRequestType> = knownEntries.toTypedArray()

    /**
     * Excludes UNKNOWN__, matching the names given to A_2.
     */
    val knownEntries: List<RefreshTokenRequestType>
      get() = listOf(
        Legacy,
        SMS,
      )
  }
}
