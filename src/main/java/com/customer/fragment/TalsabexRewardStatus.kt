/*
 * Holds one reward status: amount, earned and type are required, while orderId and expires may be
 * null.
 */
package com.customer.fragment

import com.customer.type.EarnRewardsType
import com.apollographql.apollo3.api.Fragment

data class TalsabexRewardStatus(
  val amount: Int,
  val earned: Boolean,
  val type: EarnRewardsType,
  val orderId: String?,
  val expires: Any?
) : Fragment.Data
