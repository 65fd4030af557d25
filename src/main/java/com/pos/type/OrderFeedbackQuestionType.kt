/*
 * Maps the GraphQL OrderFeedbackQuestionType enum to Kotlin constants, each holding its schema
 * string in rawValue. The companion turns incoming strings back into constants and falls back to
 * UNKNOWN__ for strings this code does not list.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType

enum class OrderFeedbackQuestionType(val rawValue: String) {
  PHOTO("PHOTO"),
  RANGE("RANGE"),
  SENTIMENT("SENTIMENT"),
  TEXT("TEXT"),
  YESNO("YESNO"),
  SATISFACTION("SATISFACTION"),
  LIKELIHOOD("LIKELIHOOD"),
  SINGLE_CHOICE("SINGLE_CHOICE"),
  MULTIPLE_CHOICE("MULTIPLE_CHOICE"),
  COOKIE_REVIEW_AND_SUGGESTION("COOKIE_REVIEW_AND_SUGGESTION"),
  CREW_MEMBER_SHOUT_OUT("CREW_MEMBER_SHOUT_OUT"),
  /**
   * An enum value that represents values that could be added in the future.
   * Clients can use this value to write forward-compatible code.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Schema descriptor whose value list leaves out UNKNOWN__, matching knownEntries below.
     */
    val type: EnumType = EnumType(
        name = "OrderFeedbackQuestionType",
        values = listOf(
          "PHOTO",
          "RANGE",
          "SENTIMENT",
          "TEXT",
          "YESNO",
          "SATISFACTION",
          "LIKELIHOOD",
          "SINGLE_CHOICE",
          "MULTIPLE_CHOICE",
          "COOKIE_REVIEW_AND_SUGGESTION",
          "CREW_MEMBER_SHOUT_OUT"
        )
    )

    /**
     * Searches every entry by rawValue, so "TEXT" yields TEXT and an unlisted string such as
     * "RATING" yields UNKNOWN__; "UNKNOWN__" itself also matches UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): OrderFeedbackQuestionType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<OrderFeedbackQuestionType> = knownEntries.toTypedArray()

    /**
    * Returns a list containing all enum entries except UNKNOWN__.
    */
    val knownEntries: List<OrderFeedbackQuestionType>
      get() = listOf(
        PHOTO,
        RANGE,
        SENTIMENT,
        TEXT,
        YESNO,
        SATISFACTION,
        LIKELIHOOD,
        SINGLE_CHOICE,
        MULTIPLE_CHOICE,
        COOKIE_REVIEW_AND_SUGGESTION,
        CREW_MEMBER_SHOUT_OUT
      )
  }
}
