/*
 * Carries a discount id; employee fields default to Absent, so they're omitted unless set.
 */
package com.pos.type

import com.apollographql.apollo3.api.Optional

data class OrderDiscountInput(
  val discountId: String,
  val employeeId: Optional<String?> = Optional.Absent,
  val employeeName: Optional<String?> = Optional.Absent,
)
