package com.customer.type

import com.apollographql.apollo3.api.EnumType

/**
 * Each rawValue must equal the schema's spelling exactly, because safeValueOf matches on it
 * case-sensitively.
 */
enum class ServingMethod(val rawValue: String) {
  CHILLED("CHILLED"),

  WARM("WARM"),

  IN_CUP("IN_CUP"),

  /**
   * Constant for unknown values encountered by [safeValueOf]
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the schema values; UNKNOWN__ is left out because it exists only on the client.
     */
    val type: EnumType = EnumType(
      name = "ServingMethod",
      values = listOf(
        "CHILLED",
        "WARM",
        "IN_CUP"
      )
    )

    /**
     * All known values, excluding [UNKNOWN__]
     */
    val knownEntries: List<ServingMethod>
      get() = listOf(
        CHILLED,
        WARM,
        IN_CUP
      )

    /**
     * Returns a fresh array copied from knownEntries on every call.
     */
    @Deprecated(message = "Use knownEntries instead")
    fun knownValues(): Array<ServingMethod> = knownEntries.toTypedArray()

    /**
     * Safely converts a raw String value into an instance of ServingMethod.
     * Unknown values will be mapped to [UNKNOWN__].
     */
    fun safeValueOf(rawValue: kotlin.String): ServingMethod = entries.find { it.rawValue == rawValue }
    ?: UNKNOWN__
  }
}
