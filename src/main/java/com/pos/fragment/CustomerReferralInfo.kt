/*
 * Referral summary: a code, an untyped link, points per referral, and list entries that wrap the
 * Referral fragment.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Fragment

data class CustomerReferralInfo(
  val code: String,
  val link: Any,
  val pointsPerReferral: Int,
  val referrals: List<Referral>
) : Fragment.Data {
  data class Referral(
    val __typename: String,
    val referral: com.pos.fragment.Referral
  )
}
