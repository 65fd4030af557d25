/*
 * Maps raw vote status strings to enum entries, and UNKNOWN__ absorbs any string that matches no
 * entry.
 */
package com.customer.type

import com.apollographql.apollo3.api.EnumType


enum class VoteStatus(
  val rawValue: String,
) {
  NOVOTE("NOVOTE"),
  UPVOTED("UPVOTED"),
  DOWNVOTED("DOWNVOTED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Builds a new list on each read and leaves out UNKNOWN__.
     */
    val knownEntries: List<VoteStatus>
      get() = listOf(
        NOVOTE,
        UPVOTED,
        DOWNVOTED
      )

    val type: EnumType = EnumType("VoteStatus", listOf("NOVOTE", "UPVOTED", "DOWNVOTED"))

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<VoteStatus> = knownEntries.toTypedArray()

    /**
     * Checks every entry in order, UNKNOWN__ included, so "LIKED" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): VoteStatus = entries.firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
