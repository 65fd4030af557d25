package com.customer.type

import com.apollographql.apollo3.api.Optional

/**
 * Input object for submitting account deletion feedback.
 */
data class SubmitAccountDeletionFeedbackInput(
  val reason: AccountDeletionReason,
  val reasonText: Optional<String> = Optional.Absent,
)
