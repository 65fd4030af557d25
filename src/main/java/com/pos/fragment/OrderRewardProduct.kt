/*
 * Holds five required values of a reward product taken from a response.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Fragment

data class OrderRewardProduct(
  val image: String,
  val name: String,
  val pointCostAtTimeOfOrder: Int,
  val productId: String,
  val rewardProductId: String,
) : Fragment.Data
