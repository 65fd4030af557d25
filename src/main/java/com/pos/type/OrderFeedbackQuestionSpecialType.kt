package com.pos.type

import com.apollographql.apollo3.api.EnumType

enum class OrderFeedbackQuestionSpecialType(val rawValue: String) {
  COOKIEPHOTO("COOKIEPHOTO"),
  EXPERIENCED_PROBLEM("EXPERIENCED_PROBLEM"),
  /**
   * An enum value that represents values that could be added in the future.
   * Clients can use this value to write forward-compatible code.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the known values, never UNKNOWN__; keep it in step with knownEntries.
     */
    val type: EnumType = EnumType(
        name = "OrderFeedbackQuestionSpecialType",
        values = listOf(
          "COOKIEPHOTO",
          "EXPERIENCED_PROBLEM"
        )
    )

    /**
     * Exact, case-sensitive match on rawValue; any unrecognised string yields UNKNOWN__ instead of
     * throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): OrderFeedbackQuestionSpecialType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<OrderFeedbackQuestionSpecialType> = knownEntries.toTypedArray()

    /**
    * Returns a list containing all enum entries except UNKNOWN__.
    */
    val knownEntries: List<OrderFeedbackQuestionSpecialType>
      get() = listOf(
        COOKIEPHOTO,
        EXPERIENCED_PROBLEM
      )
  }
}
