package com.customer.type

import com.apollographql.apollo3.api.EnumType

/**
 * Describes the origin of the review.
 */
enum class MenuItemReviewOrigin(val rawValue: kotlin.String) {
  /**
   * rawValue equals the name, so "cookie_journal" does not match and yields UNKNOWN__.
   */
  COOKIE_JOURNAL("COOKIE_JOURNAL"),
  CUSTOMER_SURVEY("CUSTOMER_SURVEY"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Only the two known origins are listed; UNKNOWN__ stays out, as it does in knownEntries.
     */
    val type: EnumType = EnumType("MenuItemReviewOrigin", listOf("COOKIE_JOURNAL", "CUSTOMER_SURVEY"))

    /**
     * List of all known enum values.
     * It doesn't include the "safe enum value" [UNKNOWN__].
     */
    val knownEntries: List<MenuItemReviewOrigin>
      get() = listOf(COOKIE_JOURNAL, CUSTOMER_SURVEY)

    /**
     * Known enum values as an array.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<MenuItemReviewOrigin> = knownEntries.toTypedArray()

    /**
     * Returns the [MenuItemReviewOrigin] constant whose rawValue equals [rawValue], or [UNKNOWN__]
     */
    fun safeValueOf(rawValue: kotlin.String): MenuItemReviewOrigin = entries.find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
