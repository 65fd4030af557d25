package com.pos.type

import com.apollographql.apollo3.api.Optional

/**
 * Sender of a DigitalGiftCard
 */
data class DigitalGiftCardSenderInput(
  val name: Optional<String?> = Optional.Absent,
  val businessName: Optional<String?> = Optional.Absent,
  val businessImageKey: Optional<String?> = Optional.Absent,
)
