/*
 * Recipient input: name and phoneOrEmail are required, and message is omitted while Absent.
 */
package com.pos.type

import com.apollographql.apollo3.api.Optional

data class CreateRecipient(
  val name: String,
  val phoneOrEmail: String,
  val message: Optional<GiftMessageInput?> = Optional.Absent,
)
