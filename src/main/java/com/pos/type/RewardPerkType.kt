/*
 * Maps the raw strings of the RewardPerkType GraphQL enum to Kotlin constants, with UNKNOWN__
 * catching any string not listed.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType

/**
 * Type of reward perk
 *
 * @param rawValue The raw string value of this constant.
 */
enum class RewardPerkType(val rawValue: String) {
  BIRTHDAY_REWARD("BIRTHDAY_REWARD"),
  OFFERS("OFFERS"),
  FREE_MODIFIER("FREE_MODIFIER"),
  SKIP_THE_LINE("SKIP_THE_LINE"),
  HOMETOWN_PICK_VOTING("HOMETOWN_PICK_VOTING"),
  EARLY_PRODUCT_ACCESS("EARLY_PRODUCT_ACCESS"),
  AUTO_APPLIED_DISCOUNT("AUTO_APPLIED_DISCOUNT"),
  LINEUP_VOTING("LINEUP_VOTING"),
  POINTS_MULTIPLIER("POINTS_MULTIPLIER"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the nine known raw strings in constant order; UNKNOWN__ is left out, so a new constant
     * needs adding here and in knownEntries.
     */
    val type: EnumType = EnumType(
      name = "RewardPerkType",
      values = listOf(
          "BIRTHDAY_REWARD",
        "OFFERS", "FREE_MODIFIER", "SKIP_THE_LINE", "HOMETOWN_PICK_VOTING", "EARLY_PRODUCT_ACCESS",
        "AUTO_APPLIED_DISCOUNT", "LINEUP_VOTING"
          ,"POINTS_MULTIPLIER"
          )

    )

    /**
     * A getter, so each read builds a new list; UNKNOWN__ is excluded.
     */
    val knownEntries: List<RewardPerkType>
      get() = listOf(
        BIRTHDAY_REWARD, OFFERS, FREE_MODIFIER, SKIP_THE_LINE, HOMETOWN_PICK_VOTING,
        EARLY_PRODUCT_ACCESS, AUTO_APPLIED_DISCOUNT, LINEUP_VOTING, POINTS_MULTIPLIER
      )

    @Deprecated("Use knownEntries instead")
    fun knownValues() = knownEntries.toTypedArray()

    /**
     * Exact, case-sensitive match over all entries, so "OFFERS" gives OFFERS while "offers" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
