package com.pos.type

import com.apollographql.apollo3.api.EnumType

/**
 * Distinct from OrderFeedbackTiming even though both have RIGHT_AFTER_RECEPTION; convert a value
 * between the two only through its rawValue.
 */
enum class OrderFeedbackType(
  val rawValue: String
) {
  RIGHT_AFTER_RECEPTION("RIGHT_AFTER_RECEPTION"),
  AFTER_EATING("AFTER_EATING"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<OrderFeedbackType> = OrderFeedbackType.knownEntries.toTypedArray()

    /**
     * Excludes UNKNOWN__, which exists only as the safeValueOf fallback.
     */
    val knownEntries: List<OrderFeedbackType>
      get() = listOf(
        RIGHT_AFTER_RECEPTION, AFTER_EATING
      )

    /**
     * Safely maps [rawValue] to an enum, returns UNKNOWN__ if:
     *   - the mapped value has been added to the schema but is not yet part of the generated type.
     */
    fun safeValueOf(rawValue: String) = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    val type: EnumType = EnumType(
      "OrderFeedbackType", listOf(
      "RIGHT_AFTER_RECEPTION",
      "AFTER_EATING"
      )
    )
  }
}
