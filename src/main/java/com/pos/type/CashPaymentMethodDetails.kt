/*
 * Carries cash received and change given; drawer and crew fields stay Absent, so they are omitted,
 * unless set.
 */
package com.pos.type

import com.apollographql.apollo3.api.Optional

data class CashPaymentMethodDetails(
  val received: MoneyInput,
  val change: MoneyInput,
  val drawerId: Optional<String?> = Optional.Absent,
  val crewMemberId: Optional<String?> = Optional.Absent,
  val crewMemberName: Optional<String?> = Optional.Absent,
)
