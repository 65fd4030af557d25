package com.pos.type

/**
 * Input for redeeming a referral code
 *
 * @param referralCode Referral code to redeem
 */
data class RedeemReferralInput(
  val referralCode: String,
)
