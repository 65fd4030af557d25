/*
 * Holds optional reward sign-up details; each field defaults to Optional.Absent, which is distinct
 * from an explicit null.
 */
package com.customer.type

import com.apollographql.apollo3.api.Optional

data class EarnRewardsMetadata(
  val birthday: Optional<String?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val optedInToMarketingEmails: Optional<Boolean?> = Optional.Absent,
  val optedInToSMS: Optional<Boolean?> = Optional.Absent,
)
