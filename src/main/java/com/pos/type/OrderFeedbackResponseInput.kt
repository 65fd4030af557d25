/*
 * Input for one feedback answer; moreDetails stays Absent, and so is left out of the request,
 * unless it is set.
 */
package com.pos.type

import com.apollographql.apollo3.api.Optional

data class OrderFeedbackResponseInput(
  val questionId: String,
  val questionType: OrderFeedbackQuestionType,
  val response: OrderFeedbackResponseInputValue,
  val moreDetails: Optional<List<MoreDetailInput>?> = Optional.Absent
)
