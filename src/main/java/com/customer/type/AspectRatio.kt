/*
 * Maps the server's aspect ratio strings to enum constants, with a schema description and a
 * lenient parser. Each name has the form X, then width, underscore, height; for example X16_9 is
 * 16:9.
 */
package com.customer.type

import com.apollographql.apollo3.api.EnumType

enum class AspectRatio(val rawValue: String) {
  X1_2("X1_2"),

  X4_3("X4_3"),

  X3_4("X3_4"),

  X16_9("X16_9"),

  X9_16("X9_16"),

  X21_9("X21_9"),

  X9_21("X9_21"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    public val type: EnumType = EnumType(
      name = "AspectRatio",
      values = listOf("X1_2", "X4_3", "X3_4", "X16_9", "X9_16", "X21_9", "X9_21")
    )

    public val knownEntries: List<AspectRatio>
      get() = listOf(
        X1_2,
        X4_3,
        X3_4,
        X16_9,
        X9_16,
        X21_9,
        X9_21)

    @Deprecated("Use knownEntries instead")
    public fun knownValues(): Array<AspectRatio> = knownEntries.toTypedArray()

    /**
     * An exact, case-sensitive match; "X16_9" gives X16_9, while "16:9" or "x16_9" gives UNKNOWN__
     * instead of throwing.
     */
    public fun safeValueOf(rawValue: String): AspectRatio = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
