/*
 * Maps the schema's Platform enum values to Kotlin constants. Any unrecognised raw string becomes
 * UNKNOWN__, which is separate from the schema's own Unknown value.
 */
package com.auth.type

import com.apollographql.apollo3.api.EnumType

enum class Platform(val rawValue: String) {
  iOS("iOS"),

  Android("Android"),

  Web("Web"),

  SupportBot("SupportBot"),

  Unknown("Unknown"),

  VisionPro("VisionPro"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Platform", listOf("iOS", "Android", "Web", "SupportBot", "Unknown", "VisionPro"))

    /**
     * Matches raw strings exactly. "Unknown" returns the schema constant Unknown, while an
     * unmatched string such as "unknown" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Platform = values()
        .firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Platform> = knownEntries.toTypedArray()

    /**
     * Holds the six schema values in declaration order, without UNKNOWN__.
     */
    val knownEntries: List<Platform>
      get() = listOf(
        iOS,
        Android,
        Web,
        SupportBot,
        Unknown,
        VisionPro,
      )
  }
}
