/*
 * Turns dependency-kind strings into enum constants, and any unmatched string falls back to
 * UNKNOWN__. The companion's EnumType names only OPTION, MODIFIER and PRODUCT. knownEntries and
 * knownValues expose those three without the fallback.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType


enum class ProductModifierConfigurationWithDependencyType(
  val rawValue: String,
) {
  OPTION("OPTION"),
  MODIFIER("MODIFIER"),
  PRODUCT("PRODUCT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType =
      EnumType(
        "ProductModifierConfigurationWithDependencyType",
        listOf("OPTION", "MODIFIER", "PRODUCT"),
      )

    // All values known at compile time, without UNKNOWN__
    val knownEntries: List<ProductModifierConfigurationWithDependencyType>
      get() = listOf(OPTION, MODIFIER, PRODUCT)

    /**
     * Copies knownEntries into a fresh array on every call.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<ProductModifierConfigurationWithDependencyType> =
      knownEntries.toTypedArray()

    /**
     * Linear scan of entries comparing rawValue exactly. For example, "PRODUCT" gives PRODUCT,
     * while "Product" gives UNKNOWN__ because case must match.
     */
    fun safeValueOf(rawValue: String): ProductModifierConfigurationWithDependencyType =
      entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
