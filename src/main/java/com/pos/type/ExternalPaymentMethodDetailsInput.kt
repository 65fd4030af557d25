/*
 * Input describing an external payment: externalPaymentType is required, and the reference ID and
 * crew member fields are omitted from the request unless set.
 */
package com.pos.type

import com.apollographql.apollo3.api.Optional

data class ExternalPaymentMethodDetailsInput(
  val externalPaymentType: ExternalPaymentType,
  val externalPaymentReferenceId: Optional<String?> = Optional.Absent,
  val crewMemberId: Optional<String?> = Optional.Absent,
  val crewMemberName: Optional<String?> = Optional.Absent
)
