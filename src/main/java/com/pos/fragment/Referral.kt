/*
 * Referral fragment model. pointsRedeemable, completedAt and createdAt are untyped Any values, and
 * only completedAt may be null.
 */
package com.pos.fragment

import com.pos.type.ReferralStatus
import com.apollographql.apollo3.api.Fragment

data class Referral(
  val referralId: String,
  val status: ReferralStatus,
  val claimingUserId: String,
  val claimingUserName: String,
  val originatingUserId: String,
  val originatingUserName: String,
  val pointsRedeemable: Any,
  val completedAt: Any?,
  val createdAt: Any
) : Fragment.Data
