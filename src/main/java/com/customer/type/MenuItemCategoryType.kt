package com.customer.type

import com.apollographql.apollo3.api.EnumType

/**
 * Each rawValue equals its constant's name, and lookups compare rawValue rather than name.
 */
enum class MenuItemCategoryType(val rawValue: kotlin.String) {
  POPULAR("POPULAR"),
  BUZZ("BUZZ"),
  UNREVIEWED("UNREVIEWED"),
  THIS_WEEK("THIS_WEEK"),
  LAST_WEEK("LAST_WEEK"),
  RAW_QUERY("RAW_QUERY"),
  EXPLICIT_ITEMS("EXPLICIT_ITEMS"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * safeValueOf never throws: an unmatched or differently cased string, such as "popular", gives
   * UNKNOWN__.
   */
  companion object {
    /**
     * These names leave out UNKNOWN__; keep them in step with knownEntries when adding a constant.
     */
    val type: EnumType = EnumType("MenuItemCategoryType", listOf("POPULAR", "BUZZ", "UNREVIEWED",
        "THIS_WEEK", "LAST_WEEK", "RAW_QUERY", "EXPLICIT_ITEMS"))

    /**
     * List of all known enum values.
     * It doesn't include the "safe enum value" [UNKNOWN__].
     */
    val knownEntries: List<MenuItemCategoryType>
      get() = listOf(POPULAR, BUZZ, UNREVIEWED, THIS_WEEK, LAST_WEEK, RAW_QUERY, EXPLICIT_ITEMS)

    /**
     * Known enum values as an array.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<MenuItemCategoryType> = knownEntries.toTypedArray()

    /**
     * Returns the [MenuItemCategoryType] constant whose rawValue equals [rawValue], or [UNKNOWN__]
     */
    fun safeValueOf(rawValue: kotlin.String): MenuItemCategoryType = entries.find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
