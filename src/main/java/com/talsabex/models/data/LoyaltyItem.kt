/*
 * Models loyalty earning entries as one sealed type keyed by a type string. Single statuses become
 * TalsabexLoyaltyItem, an SMS and email pair folds into one DealSignUpItem, and referral is a
 * singleton whose points come from UserManager.
 */
package com.talsabex.models.data

import com.talsabex.managers.UserManager
import com.pos.fragment.TalsabexEarnedStatus
import com.pos.type.EarnLoyaltyType

/**
 * For TalsabexLoyaltyItem, typeString is the enum name, so both isType overloads match the same
 * item.
 */
sealed class LoyaltyItem private constructor(val typeString: String, val earned: Boolean, val amount: Int) {
    /**
     * Gives null for DealSignUpItem and ReferAFriendLoyaltyItem.
     */
    val loyaltyItem: TalsabexLoyaltyItem?
        get() = this as? TalsabexLoyaltyItem

    fun isType(type: EarnLoyaltyType): Boolean {
        return type.name == typeString
    }

    fun isType(type: String): Boolean {
        return type == typeString
    }

    class TalsabexLoyaltyItem(
        amount: Int,
        earned: Boolean,
        val type: EarnLoyaltyType
    ) : LoyaltyItem(type.name, earned, amount) {
        /**
         * Copies amount, earned and type straight from a TalsabexEarnedStatus fragment.
         */
        constructor(talsabexEarnedStatus: TalsabexEarnedStatus) : this(
            talsabexEarnedStatus.amount,
            talsabexEarnedStatus.earned,
            talsabexEarnedStatus.type
        )
    }

    companion object {
        /**
         * Example for the combined item: SMS 50 earned and email 30 unearned gives earned false
         * and amount 30, while both unearned gives 80.
         */
        const val DEAL_SIGN_UP = "DEAL_SIGN_UP"
        const val REFER_A_FRIEND = "REFER_A_FRIEND"
    }

    // When only one of the two is earned, the amount is the one still to be earned.
    class DealSignUpItem(
        val smsLoyaltyItem: TalsabexLoyaltyItem,
        val emailLoyaltyItem: TalsabexLoyaltyItem
    ) : LoyaltyItem(
        DEAL_SIGN_UP,
        smsLoyaltyItem.earned && emailLoyaltyItem.earned,
        if ((smsLoyaltyItem.earned && emailLoyaltyItem.earned) || (!smsLoyaltyItem.earned && !emailLoyaltyItem.earned))
            smsLoyaltyItem.amount + emailLoyaltyItem.amount
        else if (!smsLoyaltyItem.earned)
            smsLoyaltyItem.amount
        else
            emailLoyaltyItem.amount
    )

    /**
     * Always reports earned as false.
     */
    data object ReferAFriendLoyaltyItem : LoyaltyItem(REFER_A_FRIEND, false, UserManager.getPointsPerReferral())
}
