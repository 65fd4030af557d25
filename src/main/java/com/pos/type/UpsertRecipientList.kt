/*
 * Input where every field defaults to Optional.Absent and is then left out when serialised, while
 * Optional.Present(null) sends an explicit null. Recipients can be passed as a CreateRecipient
 * list or as CSV text.
 */
package com.pos.type

import com.apollographql.apollo3.api.Optional

data class UpsertRecipientList(
  val recipientListId: Optional<String?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
  val businessName: Optional<String?> = Optional.Absent,
  val businessImageKey: Optional<String?> = Optional.Absent,
  val recipients: Optional<List<CreateRecipient>?> = Optional.Absent,
  val recipientCSV: Optional<String?> = Optional.Absent,
  val deliveryDate: Optional<String?> = Optional.Absent,
  val generalMessage: Optional<GiftMessageInput?> = Optional.Absent
)
