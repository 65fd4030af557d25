package com.pos.type

import com.apollographql.apollo3.api.EnumType

enum class OrderErrorCategory(
  val rawValue: String,
) {
  ALL("ALL"),
  ORDER("ORDER"),
  PAYMENT("PAYMENT"),
  /**
   * Client-only fallback for unrecognized strings. It is never listed in type or knownEntries.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The GraphQL type of this Enum.
     */
    val type: EnumType = EnumType(name = "OrderErrorCategory", values = listOf("ALL", "ORDER", "PAYMENT"
        ))

    /**
     * An immutable list of the known values of this enum. It won't change even if the schema has
     * more values than the generated code knows about.
     */
    val knownEntries: List<OrderErrorCategory>
      get() = listOf(ALL, ORDER, PAYMENT)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<OrderErrorCategory> = knownEntries.toTypedArray()

    /**
     * Exact, case-sensitive match. "PAYMENT" maps to PAYMENT, while "payment" or an unlisted value
     * maps to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): OrderErrorCategory = OrderErrorCategory.entries.firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
