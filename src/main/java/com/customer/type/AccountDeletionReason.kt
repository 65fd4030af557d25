/*
 * Lists the reasons a user can give for deleting an account and maps them to and from the server's
 * string values. The companion object holds the schema type description, the list of known values
 * and a lenient parser that never throws.
 */
package com.customer.type

import com.apollographql.apollo3.api.EnumType

enum class AccountDeletionReason(val rawValue: String) {
  NEED_A_BREAK("NEED_A_BREAK"),

  TOO_MANY_FOOD_APPS("TOO_MANY_FOOD_APPS"),

  NO_LONGER_INTERESTED("NO_LONGER_INTERESTED"),

  TRYING_TO_EAT_LESS_COOKIES("TRYING_TO_EAT_LESS_COOKIES"),

  DEVELOPED_FOOD_ALLERGY("DEVELOPED_FOOD_ALLERGY"),

  NO_STORES_NEAR_ME("NO_STORES_NEAR_ME"),

  PHONE_HAS_CHANGED("PHONE_HAS_CHANGED"),

  OTHER("OTHER"),

  /**
   * UNKNOWN is a real value that the server defines, unlike UNKNOWN__, which is only returned for
   * strings that match no defined value.
   */
  UNKNOWN("UNKNOWN"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Leaves out UNKNOWN__, so the schema lists exactly the nine values the server defines.
     */
    public val type: EnumType = EnumType(
      name = "AccountDeletionReason",
      values = listOf("NEED_A_BREAK", "TOO_MANY_FOOD_APPS", "NO_LONGER_INTERESTED", "TRYING_TO_EAT_LESS_COOKIES", "DEVELOPED_FOOD_ALLERGY", "NO_STORES_NEAR_ME", "PHONE_HAS_CHANGED", "OTHER", "UNKNOWN")
    )

    /**
     * A getter, so each access builds a new list; it excludes UNKNOWN__.
     */
    public val knownEntries: List<AccountDeletionReason>
      get() = listOf(
        NEED_A_BREAK,
        TOO_MANY_FOOD_APPS,
        NO_LONGER_INTERESTED,
        TRYING_TO_EAT_LESS_COOKIES,
        DEVELOPED_FOOD_ALLERGY,
        NO_STORES_NEAR_ME,
        PHONE_HAS_CHANGED,
        OTHER,
        UNKNOWN)

    @Deprecated("Use knownEntries instead")
    public fun knownValues(): Array<AccountDeletionReason> = knownEntries.toTypedArray()

    /**
     * The match is exact and case-sensitive: "OTHER" gives OTHER, "other" gives UNKNOWN__, and
     * "UNKNOWN" gives UNKNOWN. Because entries includes UNKNOWN__, the string "UNKNOWN__" also
     * maps to it.
     */
    public fun safeValueOf(rawValue: String): AccountDeletionReason = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
