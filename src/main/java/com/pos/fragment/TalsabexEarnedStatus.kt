/*
 * Carries an amount, an earned flag and a loyalty type as fragment data.
 */
package com.pos.fragment

import com.pos.type.EarnLoyaltyType
import com.apollographql.apollo3.api.Fragment

data class TalsabexEarnedStatus(
  val amount: Int,
  val earned: Boolean,
  val type: EarnLoyaltyType
) : Fragment.Data {
}
