package com.pos.type

import com.apollographql.apollo3.api.EnumType

/**
 * Defines different possible methods of feedback and satisfaction
 */
enum class OrderFeedbackSurveyType(
  val rawValue: String
) {
  /**
   * Defines a CSAT survey.
   */
  CSAT("CSAT"),
  /**
   * Defines an NPS survey.
   */
  NPS("NPS"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<OrderFeedbackSurveyType> = OrderFeedbackSurveyType.knownEntries.toTypedArray()

    /**
     * Getter builds a new list on each access and leaves out UNKNOWN__, so it lists only the
     * values known to the schema.
     */
    val knownEntries: List<OrderFeedbackSurveyType>
      get() = listOf(
        CSAT, NPS
      )

    /**
     * Safely maps [rawValue] to an enum, returns UNKNOWN__ if:
     *   - the mapped value has been added to the schema but is not yet part of the generated type.
     */
    fun safeValueOf(rawValue: String) = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Holds the same names as knownEntries, without UNKNOWN__; a value added to one must be added
     * to the other.
     */
    val type: EnumType = EnumType(
      "OrderFeedbackSurveyType", listOf(
      "CSAT",
      "NPS"
      )
    )
  }
}
