/*
 * Enumerates the loyalty-earning types as a GraphQL enum. Each constant carries the exact server
 * string in rawValue, and UNKNOWN__ absorbs any string this client does not recognize.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType


enum class EarnLoyaltyType(
  val rawValue: String
) {
  BIRTHDAY("BIRTHDAY"),

  DOWNLOAD_APP("DOWNLOAD_APP"),

  EMAIL("EMAIL"),

  GOOGLE_REVIEW("GOOGLE_REVIEW"),

  APP_REVIEW("APP_REVIEW"),

  YELP_REVIEW("YELP_REVIEW"),

  TIKTOK_FOLLOW("TIKTOK_FOLLOW"),

  INSTAGRAM_FOLLOW("INSTAGRAM_FOLLOW"),

  FACEBOOK_FOLLOW("FACEBOOK_FOLLOW"),

  TWITTER_FOLLOW("TWITTER_FOLLOW"),

  YOUTUBE_FOLLOW("YOUTUBE_FOLLOW"),

  LINKED_IN_FOLLOW("LINKED_IN_FOLLOW"),

  FACEBOOK_REVIEW("FACEBOOK_REVIEW"),

  PINTEREST_FOLLOW("PINTEREST_FOLLOW"),

  COOKIE_REVIEW("COOKIE_REVIEW"),

  SMS_OPT_IN("SMS_OPT_IN"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * safeValueOf compares rawValue exactly and case-sensitively against all entries, so "birthday"
   * yields UNKNOWN__, not BIRTHDAY.
   */
  companion object {
    /**
     * Lists the sixteen known names in declaration order; UNKNOWN__ is left out because it only
     * stands for unrecognized input.
     */
    val type: EnumType = EnumType("EarnLoyaltyType", listOf("BIRTHDAY", "DOWNLOAD_APP", "EMAIL",
        "GOOGLE_REVIEW", "APP_REVIEW", "YELP_REVIEW", "TIKTOK_FOLLOW", "INSTAGRAM_FOLLOW",
        "FACEBOOK_FOLLOW", "TWITTER_FOLLOW", "YOUTUBE_FOLLOW", "LINKED_IN_FOLLOW",
        "FACEBOOK_REVIEW", "PINTEREST_FOLLOW", "COOKIE_REVIEW", "SMS_OPT_IN"))

    /**
     * Builds a fresh list on every read, again omitting UNKNOWN__.
     */
    val knownEntries: List<EarnLoyaltyType>
      get() = listOf(
        BIRTHDAY,
        DOWNLOAD_APP,
        EMAIL,
        GOOGLE_REVIEW,
        APP_REVIEW,
        YELP_REVIEW,
        TIKTOK_FOLLOW,
        INSTAGRAM_FOLLOW,
        FACEBOOK_FOLLOW,
        TWITTER_FOLLOW,
        YOUTUBE_FOLLOW,
        LINKED_IN_FOLLOW,
        FACEBOOK_REVIEW,
        PINTEREST_FOLLOW,
        COOKIE_REVIEW,
        SMS_OPT_IN
      )

    /**
     * Returns an array copy of knownEntries for callers that still use the array form.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<EarnLoyaltyType> = knownEntries.toTypedArray()

    /**
     * Safely returns the enum corresponding to [rawValue], UNKNOWN if [rawValue] is unknown
     */
    fun safeValueOf(rawValue: String): EarnLoyaltyType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
