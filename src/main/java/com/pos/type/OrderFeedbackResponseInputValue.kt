/*
 * Holds one answer value; each field defaults to Absent so only set ones are sent, and
 * multipleChoices nests further values.
 */
package com.pos.type

import com.apollographql.apollo3.api.Optional

data class OrderFeedbackResponseInputValue(
  val boolean: Optional<Boolean?> = Optional.Absent,
  val s3ObjectKey: Optional<String?> = Optional.Absent,
  val text: Optional<String?> = Optional.Absent,
  val value: Optional<Int?> = Optional.Absent,
  val multipleChoices: Optional<List<OrderFeedbackResponseInputValue?>?> = Optional.Absent
)
