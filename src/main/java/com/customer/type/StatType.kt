package com.customer.type

import com.apollographql.apollo3.api.EnumType

/**
 * Each rawValue must equal the schema's spelling exactly, because safeValueOf matches on it
 * case-sensitively.
 */
enum class StatType(
  val rawValue: String,
) {
  NUMERICAL("NUMERICAL"),

  ACHIEVEMENT("ACHIEVEMENT"),

  /**
   * Constant for unknown values encountered by [safeValueOf]
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the schema values; UNKNOWN__ is left out because it exists only on the client.
     */
    val type: EnumType = EnumType(
      name = "StatType",
      values = listOf(
        "NUMERICAL",
        "ACHIEVEMENT"
      )
    )

    /**
     * All known values, excluding [UNKNOWN__]
     */
    val knownEntries: List<StatType>
      get() = listOf(
        NUMERICAL,
        ACHIEVEMENT
      )

    @Deprecated(message = "Use knownEntries instead")
    fun knownValues(): Array<StatType> = knownEntries.toTypedArray()

    /**
     * Safely converts a raw String value into an instance of StatType.
     * Unknown values will be mapped to [UNKNOWN__].
     */
    fun safeValueOf(rawValue: kotlin.String): StatType = entries.find { it.rawValue == rawValue
        }
    ?: UNKNOWN__
  }
}
