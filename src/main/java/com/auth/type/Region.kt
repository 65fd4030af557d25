/*
 * Region codes, each paired with the raw string used on the wire, plus UNKNOWN__ as a fallback for
 * strings no constant matches.
 */
package com.auth.type

import com.apollographql.apollo3.api.EnumType

enum class Region(
  val rawValue: String,
) {
  US("US"),
  CA("CA"),
  @Deprecated("No longer supported")
  UK("UK"),
  JP("JP"),
  GB("GB"),
  /**
   * An enum value that this version of Apollo doesn't know about.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Excludes UNKNOWN__ and refilters on every access.
     */
    val knownEntries: List<Region>
      get() = entries.filter { it != UNKNOWN__ }

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Region> = knownEntries.toTypedArray()

    val type: EnumType = EnumType("Region", listOf("US", "CA", "UK", "JP", "GB"))

    /**
     * Matches on rawValue rather than the name, so an unmatched string such as "FR" gives
     * UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String) = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
