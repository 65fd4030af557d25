/*
 * Maps raw proximity strings to enum entries, and falls back to UNKNOWN__ for any string that none
 * of the known entries carries.
 */
package com.backend.type


import com.apollographql.apollo3.api.EnumType

enum class StoreProximityType(
  val rawValue: String,
) {
  DELIVERY("DELIVERY"),
  PICKUP("PICKUP"),
  SHIPPING("SHIPPING"),
  ANY_EVEN_NOT_YET_OPENED("ANY_EVEN_NOT_YET_OPENED"),
  /**
   * This entry is left out of the schema type list below and stands for values that are not
   * recognised.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("StoreProximityType", listOf("DELIVERY", "PICKUP", "SHIPPING", "ANY_EVEN_NOT_YET_OPENED"))

    // Every entry except the UNKNOWN__ fallback.
    val knownEntries: List<StoreProximityType>
      get() = listOf(DELIVERY, PICKUP, SHIPPING, ANY_EVEN_NOT_YET_OPENED)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<StoreProximityType> = knownEntries.toTypedArray()

    /**
     * The match is exact and case-sensitive, so "pickup" gives UNKNOWN__, and the literal
     * "UNKNOWN__" also matches that entry.
     */
    fun safeValueOf(rawValue: String): StoreProximityType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
