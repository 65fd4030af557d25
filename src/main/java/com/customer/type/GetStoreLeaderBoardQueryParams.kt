/*
 * All three values are required non-null strings, none wrapped in Optional, unlike the other
 * inputs.
 */
package com.customer.type

data class GetStoreLeaderBoardQueryParams(
  val storeId: String,
  val startDate: String,
  val endDate: String,
)
