package com.pos.type

import com.apollographql.apollo3.api.Optional

/**
 * Recipient of the DigitalGiftCard
 */
data class DigitalGiftCardRecipientInput(
  val phone: String,
  val name: Optional<String?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val userId: Optional<String?> = Optional.Absent,
)
