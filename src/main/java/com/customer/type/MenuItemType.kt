/*
 * Maps GraphQL MenuItemType strings to Kotlin constants, with UNKNOWN__ absorbing any value
 * outside the known set.
 */
package com.customer.type

import com.apollographql.apollo3.api.EnumType

enum class MenuItemType(val rawValue: String) {
  COOKIES("COOKIES"),
  ICE_CREAM("ICE_CREAM"),
  PRODUCT("PRODUCT"),
  /**
   * Fallback constant for raw values that match no known entry
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "MenuItemType",
      listOf(
        "COOKIES",
        "ICE_CREAM",
        "PRODUCT"
      )
    )

    /**
     * The getter builds a fresh list on each access and leaves out UNKNOWN__.
     */
    val knownEntries: List<MenuItemType>
      get() = listOf(
        COOKIES,
        ICE_CREAM,
        PRODUCT
      )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<MenuItemType> = knownEntries.toTypedArray()

    /**
     * Exact, case-sensitive match, so "cookies" yields UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): MenuItemType = entries.find { it.rawValue == rawValue } ?:
    UNKNOWN__
  }
}
