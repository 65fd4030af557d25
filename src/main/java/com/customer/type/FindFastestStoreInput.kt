/*
 * Requires an address id; amount and dateTime default to Absent, so either may be omitted.
 */
package com.customer.type

import com.apollographql.apollo3.api.Optional

data class FindFastestStoreInput(
  val addressId: String,
  val amount: Optional<Int?> = Optional.Absent,
  val dateTime: Optional<String?> = Optional.Absent,
)
