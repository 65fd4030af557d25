package com.pos.type

import com.apollographql.apollo3.api.EnumType

/**
 * Status of the order feedback
 */
enum class OrderFeedbackStatus(val rawValue: String) {
  INCOMPLETE("INCOMPLETE"),
  COMPLETE("COMPLETE"),
  NONE("NONE"),
  EXPIRED("EXPIRED"),
  PARTIALLY_COMPLETE("PARTIALLY_COMPLETE"),
  /**
   * An enum value that represents values that could be added in the future.
   * Clients can use this value to write forward-compatible code.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Excludes UNKNOWN__; keep this list and knownEntries in step with the constants above.
     */
    val type: EnumType = EnumType(
        name = "OrderFeedbackStatus",
        values = listOf(
          "INCOMPLETE",
          "COMPLETE",
          "NONE",
          "EXPIRED",
          "PARTIALLY_COMPLETE"
        )
    )

    /**
     * Any raw string outside the five known statuses, compared case-sensitively, becomes
     * UNKNOWN__, so when-branches need a case for it.
     */
    fun safeValueOf(rawValue: String): OrderFeedbackStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<OrderFeedbackStatus> = knownEntries.toTypedArray()

    /**
    * Returns a list containing all enum entries except UNKNOWN__.
    */
    val knownEntries: List<OrderFeedbackStatus>
      get() = listOf(
        INCOMPLETE,
        COMPLETE,
        NONE,
        EXPIRED,
        PARTIALLY_COMPLETE
      )
  }
}
