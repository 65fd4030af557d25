/*
 * Mirrors the GraphQL PublishStatus enum and keeps each constant's raw server string beside it.
 */
package com.solravia.type

import com.apollographql.apollo3.api.EnumType

enum class PublishStatus(
  val rawValue: String 
) {
  Draft("Draft"),
  
  Published("Published"),
  
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val knownEntries: List<PublishStatus>
      get() = listOf(Draft,Published)

    val type: EnumType = EnumType(name="PublishStatus", values = listOf("Draft", "Published"
    ))

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<PublishStatus> = knownEntries.toTypedArray()

    /**
     * Searches all constants by raw string, so any unmatched string, as well as the literal
     * UNKNOWN__, yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PublishStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
