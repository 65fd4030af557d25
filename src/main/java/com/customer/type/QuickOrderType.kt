/*
 * Maps raw strings of the schema enum QuickOrderType to Kotlin constants, with UNKNOWN__ as the
 * fallback for strings that match no constant.
 */
package com.customer.type


import com.apollographql.apollo3.api.EnumType

enum class QuickOrderType(
  val rawValue: String,
) {
  NEARBY_LOCATION("NEARBY_LOCATION"),
  LAST_ORDER("LAST_ORDER"),
  AI_GENERATED("AI_GENERATED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
        "QuickOrderType",
        listOf("NEARBY_LOCATION", "LAST_ORDER", "AI_GENERATED")
    )

    val knownEntries: List<QuickOrderType>
        get() = listOf(
            NEARBY_LOCATION,
            LAST_ORDER,
            AI_GENERATED
        )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<QuickOrderType> = knownEntries.toTypedArray()

    /**
     * The match is exact and case-sensitive: "LAST_ORDER" gives LAST_ORDER, while "last_order" or
     * an empty string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): QuickOrderType = entries.firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
