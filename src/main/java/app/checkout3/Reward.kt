/*
 * Gathers rewards into a sealed hierarchy: EarnRewardItem holds one reward, built directly or from
 * a TalsabexRewardStatus, and DealsSignUpReward merges an SMS item and an email item into one
 * reward. The base keeps the type name, earned flag, amount, order id and expiry, with helpers to
 * downcast and to compare the type.
 */
package app.checkout3

import com.customer.fragment.TalsabexRewardStatus
import com.customer.type.EarnRewardsType

sealed class Reward(val rewardType: String, val earned: Boolean, val amount: Int, val orderId: String?, val expires: Any?) {

    /**
     * Earned only when both items are earned; the amount is the sum when both or neither are
     * earned, otherwise the unearned item's amount, e.g. SMS 100 unearned and email 200 earned
     * gives 100.
     */
    class DealsSignUpReward(
        val smsRewardItem: EarnRewardItem,
        val emailRewardItem: EarnRewardItem
    ) : Reward(
        rewardType = "DEALS_SIGN_UP",
        earned = smsRewardItem.earned && emailRewardItem.earned,
        amount = when {
            (smsRewardItem.earned && emailRewardItem.earned) || (!smsRewardItem.earned && !emailRewardItem.earned) -> smsRewardItem.amount + emailRewardItem.amount
            !smsRewardItem.earned -> smsRewardItem.amount
            else -> emailRewardItem.amount
        },
        orderId = null,
        expires = null
    )

    class EarnRewardItem(
        amount: Int,
        earned: Boolean,
        val type: EarnRewardsType,
        orderId: String?,
        expires: Any?
    ) : Reward(type.name, earned, amount, orderId, expires) {

        /**
         * Convert a reward status object into a more generalized version of an earned reward.
         */
        constructor(talsabexEarnedStatus: TalsabexRewardStatus) : this(
            amount = talsabexEarnedStatus.amount,
            earned = talsabexEarnedStatus.earned,
            type = talsabexEarnedStatus.type,
            orderId = talsabexEarnedStatus.orderId,
            expires = talsabexEarnedStatus.expires
        )
    }

    val asEarnedItem: EarnRewardItem?
        get() {
            return this as? EarnRewardItem
        }

    val isRatingReward: Boolean
        get() {
            return this.rewardType == "RATE_YOUR_DESSERTS" || this.rewardType == "RATE_YOUR_EXPERIENCE"
        }

    fun isRewardType(type: EarnRewardsType): Boolean {
        // Matches by enum name because EarnRewardItem stores type.name as its rewardType.
        return type.name == rewardType
    }

    fun isRewardType(type: String): Boolean {
        return type == rewardType
    }
}
