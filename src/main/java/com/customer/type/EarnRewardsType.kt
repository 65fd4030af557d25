/*
 * Maps raw strings to reward types, with UNKNOWN__ as the fallback for any string not listed. The
 * companion object holds three things: a type descriptor naming every known raw value, a list of
 * the known constants, and a lookup that returns UNKNOWN__ instead of throwing.
 */
package com.customer.type

import com.apollographql.apollo3.api.EnumType as EnumTypeDescriptor

enum class EarnRewardsType(
  val rawValue: String,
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
  REFER_A_FRIEND("REFER_A_FRIEND"),
  RATE_YOUR_EXPERIENCE("RATE_YOUR_EXPERIENCE"),
  RATE_YOUR_DESSERTS("RATE_YOUR_DESSERTS"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists the nineteen known raw values and leaves out UNKNOWN__, so the descriptor never names
     * the fallback.
     */
    val type: EnumTypeDescriptor = EnumTypeDescriptor(
      "EarnRewardsType", listOf(
      "BIRTHDAY", "DOWNLOAD_APP", "EMAIL", "GOOGLE_REVIEW", "APP_REVIEW",
      "YELP_REVIEW", "TIKTOK_FOLLOW", "INSTAGRAM_FOLLOW", "FACEBOOK_FOLLOW", "TWITTER_FOLLOW",
      "YOUTUBE_FOLLOW", "LINKED_IN_FOLLOW", "FACEBOOK_REVIEW", "PINTEREST_FOLLOW", "COOKIE_REVIEW",
      "SMS_OPT_IN", "REFER_A_FRIEND", "RATE_YOUR_EXPERIENCE", "RATE_YOUR_DESSERTS"
    )
    )

    /**
     * A getter, so each access builds a new list; like the descriptor, it leaves out UNKNOWN__.
     */
    val knownEntries: List<EarnRewardsType>
      get() = listOf(
        BIRTHDAY, DOWNLOAD_APP, EMAIL, GOOGLE_REVIEW, APP_REVIEW,
        YELP_REVIEW, TIKTOK_FOLLOW, INSTAGRAM_FOLLOW, FACEBOOK_FOLLOW, TWITTER_FOLLOW,
        YOUTUBE_FOLLOW, LINKED_IN_FOLLOW, FACEBOOK_REVIEW, PINTEREST_FOLLOW, COOKIE_REVIEW,
        SMS_OPT_IN, REFER_A_FRIEND, RATE_YOUR_EXPERIENCE, RATE_YOUR_DESSERTS
      )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<EarnRewardsType> = knownEntries.toTypedArray()

    /**
     * Does an exact, case-sensitive scan of all entries, UNKNOWN__ included, so "birthday" yields
     * UNKNOWN__ and "UNKNOWN__" matches itself.
     */
    fun safeValueOf(rawValue: String): EarnRewardsType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
