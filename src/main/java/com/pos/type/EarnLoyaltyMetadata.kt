/*
 * Input data for loyalty-earning details; every field defaults to Optional.Absent, which Apollo
 * omits from the request, unlike an explicit null.
 */
package com.pos.type

import com.apollographql.apollo3.api.Optional

data class EarnLoyaltyMetadata(
  val birthday: Optional<String?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val optedInToMarketingEmails: Optional<Boolean?> = Optional.Absent,
  val optedInToSMS: Optional<Boolean?> = Optional.Absent,
  val verifyEmail: Optional<Boolean?> = Optional.Absent,
)
