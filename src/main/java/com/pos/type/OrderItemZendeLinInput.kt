/*
 * Input requiring recipientListId; digitalGiftCardId defaults to Absent and is omitted.
 */
package com.pos.type

import com.apollographql.apollo3.api.Optional

data class OrderItemZendeLinInput(
  val recipientListId: String,
  val digitalGiftCardId: Optional<String?> = Optional.Absent,
)
