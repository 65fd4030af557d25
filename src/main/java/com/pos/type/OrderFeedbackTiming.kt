package com.pos.type

import com.apollographql.apollo3.api.EnumType

/**
 * Defines when to send a survey to a customer
 */
enum class OrderFeedbackTiming(
  val rawValue: String
) {
  /**
   * After 0 minutes.
   */
  RIGHT_AFTER_RECEPTION("RIGHT_AFTER_RECEPTION"),
  /**
   * After 30 minutes.
   */
  MIN30_AFTER_RECEPTION("MIN30_AFTER_RECEPTION"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Returns a fresh array on each call, so changing it never alters knownEntries.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<OrderFeedbackTiming> = OrderFeedbackTiming.knownEntries.toTypedArray()

    /**
     * Leaves out UNKNOWN__; safeValueOf matches rawValue exactly and case-sensitively, so
     * "min30_after_reception" maps to UNKNOWN__.
     */
    val knownEntries: List<OrderFeedbackTiming>
      get() = listOf(
        RIGHT_AFTER_RECEPTION, MIN30_AFTER_RECEPTION
      )

    /**
     * Safely maps [rawValue] to an enum, returns UNKNOWN__ if:
     *   - the mapped value has been added to the schema but is not yet part of the generated type.
     */
    fun safeValueOf(rawValue: String) = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Holds the same names as knownEntries; keep both in step.
     */
    val type: EnumType = EnumType(
      "OrderFeedbackTiming", listOf(
      "RIGHT_AFTER_RECEPTION",
      "MIN30_AFTER_RECEPTION"
      )
    )
  }
}
