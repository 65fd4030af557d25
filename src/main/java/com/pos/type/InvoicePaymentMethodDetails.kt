/*
 * Carries invoice contact details; both crew fields default to Optional.Absent, unlike
 * Present(null).
 */
package com.pos.type

import com.apollographql.apollo3.api.Optional

data class InvoicePaymentMethodDetails(
  val name: String,
  val email: String,
  val phoneNumber: String,
  val crewMemberId: Optional<String?> = Optional.Absent,
  val crewMemberName: Optional<String?> = Optional.Absent
)
