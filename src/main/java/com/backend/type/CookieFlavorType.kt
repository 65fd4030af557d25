package com.backend.type


import com.apollographql.apollo3.api.EnumType

enum class CookieFlavorType(
  val rawValue: String
) {
  MAIN("MAIN"),
  EXTRA("EXTRA"),
  /**
   * An enum value that is not known to your app.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists MAIN and EXTRA only; UNKNOWN__ is left out, matching type.knownValues below.
     */
    val knownEntries: List<CookieFlavorType>
      get() = listOf(MAIN, EXTRA)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<CookieFlavorType> = knownEntries.toTypedArray()

    /**
     * Exact, case-sensitive match; anything else returns UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): CookieFlavorType = CookieFlavorType.entries.find { it.rawValue == rawValue }
        ?: UNKNOWN__

    /**
     * Information about this enum, including the known values
     */
    val type: EnumType = EnumType(name = "CookieFlavorType", values = listOf("MAIN", "EXTRA"))
  }
}
