/*
 * Maps raw strings of the schema enum RewardPerkType to Kotlin constants, with UNKNOWN__ as the
 * fallback for any raw value that matches no constant.
 */
package com.customer.type


import com.apollographql.apollo3.api.EnumType

enum class RewardPerkType(
  val rawValue: String,
) {
  BIRTHDAY_REWARD("BIRTHDAY_REWARD"),
  OFFERS("OFFERS"),
  FREE_MODIFIER("FREE_MODIFIER"),
  SKIP_THE_LINE("SKIP_THE_LINE"),
  HOMETOWN_PICK_VOTING("HOMETOWN_PICK_VOTING"),
  EARLY_PRODUCT_ACCESS("EARLY_PRODUCT_ACCESS"),
  AUTO_APPLIED_DISCOUNT("AUTO_APPLIED_DISCOUNT"),
  LINEUP_VOTING("LINEUP_VOTING"),
  POINTS_MULTIPLIER("POINTS_MULTIPLIER"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Holds the nine schema value names and leaves out UNKNOWN__; new constants must be added here
     * as well as in knownEntries.
     */
    val type: EnumType = EnumType(
        "RewardPerkType",
        listOf("BIRTHDAY_REWARD", "OFFERS", "FREE_MODIFIER", "SKIP_THE_LINE",
        "HOMETOWN_PICK_VOTING", "EARLY_PRODUCT_ACCESS", "AUTO_APPLIED_DISCOUNT", "LINEUP_VOTING",
        "POINTS_MULTIPLIER")
    )

    /**
     * Returns a fresh list on each access, with all constants except UNKNOWN__.
     */
    val knownEntries: List<RewardPerkType>
        get() = listOf(
            BIRTHDAY_REWARD,
            OFFERS,
            FREE_MODIFIER,
            SKIP_THE_LINE,
            HOMETOWN_PICK_VOTING,
            EARLY_PRODUCT_ACCESS,
            AUTO_APPLIED_DISCOUNT,
            LINEUP_VOTING,
            POINTS_MULTIPLIER
        )

    /**
     * Copies knownEntries into an array, so it has the same nine values in the same order.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<RewardPerkType> = knownEntries.toTypedArray()

    /**
     * An exact, case-sensitive lookup over entries: "OFFERS" gives OFFERS, while "Offers" or any
     * new value the server adds gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): RewardPerkType = entries.firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
