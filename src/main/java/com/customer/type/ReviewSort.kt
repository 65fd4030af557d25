/*
 * Maps raw strings of the schema enum ReviewSort to Kotlin constants, with UNKNOWN__ as the
 * fallback for any raw value that matches no constant.
 */
package com.customer.type


import com.apollographql.apollo3.api.EnumType

enum class ReviewSort(
  val rawValue: String,
) {
  CREATED_AT_ASC("CREATED_AT_ASC"),
  CREATED_AT_DESC("CREATED_AT_DESC"),
  RATING_ASC("RATING_ASC"),
  RATING_DESC("RATING_DESC"),
  VOTES_ASC("VOTES_ASC"),
  VOTES_DESC("VOTES_DESC"),
  RATINGS_AND_VOTES_ASC("RATINGS_AND_VOTES_ASC"),
  RATINGS_AND_VOTES_DESC("RATINGS_AND_VOTES_DESC"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema descriptor lists the eight real values and leaves out UNKNOWN__, which is only a
     * client-side fallback.
     */
    val type: EnumType = EnumType(
        "ReviewSort",
        listOf("CREATED_AT_ASC", "CREATED_AT_DESC", "RATING_ASC", "RATING_DESC", "VOTES_ASC",
        "VOTES_DESC", "RATINGS_AND_VOTES_ASC", "RATINGS_AND_VOTES_DESC")
    )

    /**
     * Builds a new list on each read, holding every constant except UNKNOWN__, in declaration
     * order.
     */
    val knownEntries: List<ReviewSort>
        get() = listOf(
            CREATED_AT_ASC,
            CREATED_AT_DESC,
            RATING_ASC,
            RATING_DESC,
            VOTES_ASC,
            VOTES_DESC,
            RATINGS_AND_VOTES_ASC,
            RATINGS_AND_VOTES_DESC
        )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<ReviewSort> = knownEntries.toTypedArray()

    /**
     * Scans entries in order and compares rawValue exactly: "RATING_DESC" gives RATING_DESC, and
     * "rating_desc" falls through to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ReviewSort = entries.firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
