package com.customer.type

import com.apollographql.apollo3.api.Optional

/**
 * Input object for user metadata update
 */
data class UpdateUserMetaInput(
  val name: Optional<String?> = Optional.Absent,
  val fcmToken: Optional<String?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val optedInToMarketingEmails: Optional<Boolean?> = Optional.Absent,
  val birthday: Optional<String?> = Optional.Absent,
  val defaultAddressId: Optional<String?> = Optional.Absent,
  val optedInToMarketingSMS: Optional<Boolean?> = Optional.Absent
)
