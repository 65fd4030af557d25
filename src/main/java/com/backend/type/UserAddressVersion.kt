/*
 * Maps raw address-version strings from the backend onto enum constants.
 */
package com.backend.type

import com.apollographql.apollo.api.EnumValue

public enum class UserAddressVersion(
  override val rawValue: String,
) : EnumValue {
  ONE("One"),
  TWO("Two"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Exact, case-sensitive match on rawValue: "Two" gives TWO, while "two" gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): UserAddressVersion =
        UserAddressVersion.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
