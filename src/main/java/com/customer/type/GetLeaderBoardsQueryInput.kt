/*
 * Requires a store id; months stays Absent unless set, which is distinct from null.
 */
package com.customer.type

import com.apollographql.apollo3.api.Optional

data class GetLeaderBoardsQueryInput(
  val storeId: String,
  val months: Optional<Int?> = Optional.Absent,
)
