/*
 * Maps the schema's two refresh-token request error codes to constants. Any code the client does
 * not recognise becomes UNKNOWN__ instead of throwing.
 */
package com.auth.type

import com.apollographql.apollo3.api.EnumType

enum class RefreshTokenRequestErrors(val rawValue: String) {
  SMSInvalidPhoneNumber("SMSInvalidPhoneNumber"),

  SMSTooManyCodes("SMSTooManyCodes"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("RefreshTokenRequestErrors", listOf("SMSInvalidPhoneNumber", "SMSTooManyCodes"))

    /**
     * Compares each rawValue exactly. "SMSTooManyCodes" maps to its constant, and any other
     * string, including differently cased ones, yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): RefreshTokenRequestErrors = values()
        .firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<RefreshTokenRequestErrors> = knownEntries.toTypedArray()

    /**
     * Excludes UNKNOWN__, matching the two names passed to EnumType.
     */
    val knownEntries: List<RefreshTokenRequestErrors>
      get() = listOf(
        SMSInvalidPhoneNumber,
        SMSTooManyCodes,
      )
  }
}
