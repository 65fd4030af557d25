package com.pos.type

import com.apollographql.apollo3.api.Optional

/**
 * Absent leaves a field out of the request, while Present(null) sends an explicit null; responses
 * is required but may hold null items.
 */
data class OrderFeedbackSurveyInput(
  val orderId: String,
  val feedbackType: Optional<OrderFeedbackType?> = Optional.Absent,
  val version: Optional<Int?> = Optional.Absent,
  val responses: List<OrderFeedbackResponseInput?>,
  /**
   * Whether this is the last survey expected for the feedbackType.
   */
  val surveyComplete: Optional<Boolean?> = Optional.Absent,
)
