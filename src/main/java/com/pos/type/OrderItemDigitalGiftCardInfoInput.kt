/*
 * Digital gift card item input: id, sender and recipients are required, while message, videoKey
 * and deliveryDate default to Absent.
 */
package com.pos.type

import com.apollographql.apollo3.api.Optional

data class OrderItemDigitalGiftCardInfoInput(
  val digitalGiftCardId: String,
  val sender: DigitalGiftCardSenderInput,
  val recipients: List<DigitalGiftCardRecipientInput>,
  val message: Optional<String?> = Optional.Absent,
  val videoKey: Optional<String?> = Optional.Absent,
  val deliveryDate: Optional<String?> = Optional.Absent,
)
