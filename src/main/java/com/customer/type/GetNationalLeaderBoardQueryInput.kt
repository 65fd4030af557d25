/*
 * Only months, defaulting to Absent, so a no-argument instance carries no months value.
 */
package com.customer.type

import com.apollographql.apollo3.api.Optional

data class GetNationalLeaderBoardQueryInput(
  val months: Optional<Int?> = Optional.Absent,
)
