/*
 * Wraps either a customer account status or a points-per-referral count as one item kind.
 */
package com.talsabex.ui.main.account

import com.pos.CustomerAccounts

sealed class EarnLoyaltyItemType {
    data class EarnStatus(val status: CustomerAccounts.Status): EarnLoyaltyItemType()
    data class ReferralStatus(val pointsPerReferral: Int): EarnLoyaltyItemType()
}
