/*
 * Turns loyalty rewards into display text and orders them for a rewards list.
 * buildLoyaltyRewardList wraps server reward statuses as EarnRewardItem values and merges the SMS
 * and email items into one DealsSignUpReward when both exist. It then sorts the result. The
 * describe functions and getEarnRewardLabel map each entry to localized text from string
 * resources, and the @Composable wrappers supply the Context from LocalContext.
 * resolvePrimaryReward and getLoyaltyPage decide which half of a combined sign-up reward is
 * current and which of two pages it belongs to.
 */
package com.talsabex.util.extensions

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.checkout3.Reward
import com.talsabex.R
import com.customer.fragment.TalsabexRewardStatus
import com.customer.type.EarnRewardsType

/**
 * Yields the email item only for a DealsSignUpReward. Every other Reward gives null, and
 * getLoyaltyPage depends on that null.
 */
internal fun Reward.firstRewardOf(): Reward.EarnRewardItem? = (this as? Reward.DealsSignUpReward)?.emailRewardItem

/**
 * Counterpart of firstRewardOf that holds the SMS item. It is null for anything but a
 * DealsSignUpReward.
 */
val Reward.secondRewardOf: Reward.EarnRewardItem?
    get() = (this as? Reward.DealsSignUpReward)?.smsRewardItem

/**
 * A combined sign-up reward is labelled as email. A single item is labelled by its type, and a
 * null asEarnedItem or any type not listed falls back to the generic loyalty label.
 */
fun Reward.getEarnRewardLabel(context: Context): String = when (this) {
    is Reward.DealsSignUpReward -> context.getString(R.string.reward_email)
    is Reward.EarnRewardItem -> when (this.asEarnedItem?.type) {
        EarnRewardsType.BIRTHDAY -> context.getString(R.string.reward_birthday)
        EarnRewardsType.EMAIL -> context.getString(R.string.reward_email)
        EarnRewardsType.SMS_OPT_IN -> context.getString(R.string.reward_sms)
        EarnRewardsType.GOOGLE_REVIEW -> context.getString(R.string.earn_reward_google)
        EarnRewardsType.YELP_REVIEW -> context.getString(R.string.earn_reward_yelp)
        EarnRewardsType.APP_REVIEW -> context.getString(R.string.app_review)
        // Each follow branch looks up the platform name first and substitutes it into the shared
        // follow_platform format string, so only the platform resource differs between these
        // branches.
        EarnRewardsType.FACEBOOK_FOLLOW -> context.getString(
            R.string.follow_platform,
            context.getString(R.string.facebook),
        )

        EarnRewardsType.INSTAGRAM_FOLLOW -> context.getString(
            R.string.follow_platform,
            context.getString(R.string.instagram),
        )

        EarnRewardsType.TIKTOK_FOLLOW -> context.getString(
            R.string.follow_platform,
            context.getString(R.string.tiktok),
        )

        EarnRewardsType.TWITTER_FOLLOW -> context.getString(
            R.string.follow_platform,
            context.getString(R.string.x_twitter),
        )

        EarnRewardsType.YOUTUBE_FOLLOW -> context.getString(
            R.string.follow_platform,
            context.getString(R.string.youtube),
        )

        EarnRewardsType.LINKED_IN_FOLLOW -> context.getString(
            R.string.follow_platform,
            context.getString(R.string.linkedin),
        )

        EarnRewardsType.FACEBOOK_REVIEW -> context.getString(R.string.earn_reward_google)
        EarnRewardsType.PINTEREST_FOLLOW -> context.getString(
            R.string.follow_platform,
            context.getString(R.string.pinterest),
        )

        else -> context.getString(R.string.loyalty_rewards)
    }

    else -> context.getString(R.string.loyalty_rewards)
}

/**
 * Reads the Context from the current composition and delegates to describeEarnLoyaltyInfo, so the
 * text logic stays callable outside Compose with any Context.
 */
@Composable
fun Reward.getEarnLoyaltyInfo(): String {
    val context = LocalContext.current
    return describeEarnLoyaltyInfo(context)
}

/**
 * Returns the line explaining how a reward is earned. The inner when has no else, so a new
 * EarnRewardsType constant stops compilation here until it gets a branch.
 */
fun Reward.describeEarnLoyaltyInfo(context: Context): String = when (this) {
    is Reward.EarnRewardItem -> {
        when (this.type) {
            EarnRewardsType.BIRTHDAY -> context.getString(R.string.profile_birthday_earn_info)
            EarnRewardsType.DOWNLOAD_APP -> context.getString(R.string.profile_download_the_app)
            EarnRewardsType.EMAIL -> context.getString(R.string.profile_opt_in_to_email)
            EarnRewardsType.SMS_OPT_IN -> context.getString(R.string.profile_opt_in_to_text_message)
            EarnRewardsType.GOOGLE_REVIEW -> context.getString(R.string.profile_leave_a_google_review)
            EarnRewardsType.YELP_REVIEW -> context.getString(R.string.profile_leave_a_yelp_review)
            EarnRewardsType.APP_REVIEW -> context.getString(R.string.profile_app_review)
            EarnRewardsType.FACEBOOK_FOLLOW -> context.getString(
                R.string.profile_follow_on,
                context.getString(R.string.facebook),
            )

            EarnRewardsType.INSTAGRAM_FOLLOW -> context.getString(
                R.string.profile_follow_on,
                context.getString(R.string.instagram),
            )

            EarnRewardsType.TIKTOK_FOLLOW -> context.getString(
                R.string.profile_follow_on,
                context.getString(R.string.tiktok),
            )

            EarnRewardsType.TWITTER_FOLLOW -> context.getString(
                R.string.profile_follow_on,
                context.getString(R.string.x_twitter),
            )

            EarnRewardsType.YOUTUBE_FOLLOW -> context.getString(
                R.string.profile_follow_on,
                context.getString(R.string.youtube),
            )

            EarnRewardsType.LINKED_IN_FOLLOW -> context.getString(
                R.string.profile_follow_on,
                context.getString(R.string.linkedin),
            )

            EarnRewardsType.FACEBOOK_REVIEW -> context.getString(R.string.profile_leave_a_facebook_review)
            EarnRewardsType.PINTEREST_FOLLOW -> context.getString(
                R.string.profile_follow_on,
                context.getString(R.string.pinterest),
            )

            // These four types produce an empty string instead of a resource, as does a
            // DealsSignUpReward below. An empty result therefore means this reward has no info
            // text.
            EarnRewardsType.UNKNOWN__,
            EarnRewardsType.COOKIE_REVIEW,
            EarnRewardsType.RATE_YOUR_EXPERIENCE,
            EarnRewardsType.RATE_YOUR_DESSERTS -> ""

            EarnRewardsType.REFER_A_FRIEND -> context.getString(R.string.referral_program_earned)
        }
    }

    is Reward.DealsSignUpReward -> ""
}

/**
 * Same composition wrapper as getEarnLoyaltyInfo, delegating to describeEarnLoyaltyLargeTitle.
 */
@Composable
fun Reward.getEarnLoyaltyLargeTitle(): String {
    val context = LocalContext.current
    return describeEarnLoyaltyLargeTitle(context)
}

/**
 * Large heading for a reward, switching exhaustively on the type with no else. Here UNKNOWN__
 * shares the cookie-review text instead of returning an empty string, while a DealsSignUpReward
 * still returns an empty string.
 */
fun Reward.describeEarnLoyaltyLargeTitle(context: Context): String = when (this) {
    is Reward.EarnRewardItem -> {
        when (this.type) {
            EarnRewardsType.BIRTHDAY -> context.getString(R.string.profile_celebrate_your_birthday_with_us)
            EarnRewardsType.DOWNLOAD_APP -> context.getString(R.string.download_the_talsabex_app)
            EarnRewardsType.EMAIL -> context.getString(R.string.receive_exclusive_email_deals)
            EarnRewardsType.SMS_OPT_IN -> context.getString(R.string.receive_exclusive_text_highlights)
            EarnRewardsType.GOOGLE_REVIEW -> context.getString(R.string.app_review_google)
            EarnRewardsType.YELP_REVIEW -> context.getString(R.string.app_review_yelp)
            EarnRewardsType.APP_REVIEW -> context.getString(R.string.app_review_store)
            EarnRewardsType.FACEBOOK_FOLLOW -> context.getString(
                R.string.earn_points_follow_on,
                context.getString(R.string.facebook),
            )

            EarnRewardsType.INSTAGRAM_FOLLOW -> context.getString(
                R.string.earn_points_follow_on,
                context.getString(R.string.instagram),
            )

            EarnRewardsType.TIKTOK_FOLLOW -> context.getString(
                R.string.earn_points_follow_on,
                context.getString(R.string.tiktok),
            )

            EarnRewardsType.TWITTER_FOLLOW -> context.getString(
                R.string.earn_points_follow_on,
                context.getString(R.string.x_twitter),
            )

            EarnRewardsType.YOUTUBE_FOLLOW -> context.getString(
                R.string.earn_points_follow_on,
                context.getString(R.string.youtube),
            )

            EarnRewardsType.LINKED_IN_FOLLOW -> context.getString(
                R.string.earn_points_follow_on,
                context.getString(R.string.linkedin),
            )

            EarnRewardsType.FACEBOOK_REVIEW -> context.getString(R.string.app_review_facebook)
            EarnRewardsType.PINTEREST_FOLLOW -> context.getString(
                R.string.earn_points_follow_on,
                context.getString(R.string.pinterest),
            )

            EarnRewardsType.UNKNOWN__ -> context.getString(R.string.app_review_cookie)
            EarnRewardsType.COOKIE_REVIEW -> context.getString(R.string.app_review_cookie)
            EarnRewardsType.REFER_A_FRIEND -> context.getString(R.string.refer_a_friend)
            EarnRewardsType.RATE_YOUR_EXPERIENCE -> context.getString(R.string.rate_your_experience)
            EarnRewardsType.RATE_YOUR_DESSERTS -> context.getString(R.string.rate_your_desserts)
        }
    }

    is Reward.DealsSignUpReward -> ""
}

/**
 * Converts every status into an EarnRewardItem, folds SMS and email into one combined entry, and
 * returns a new sorted list; the receiver list is not modified.
 */
fun List<TalsabexRewardStatus>.buildLoyaltyRewardList(): List<Reward> {
    val rewards = map { Reward.EarnRewardItem(it) }.toMutableList<Reward>()

    val smsReward = rewards.firstOrNull { it.isRewardType(EarnRewardsType.SMS_OPT_IN) }
    val emailReward = rewards.firstOrNull { it.isRewardType(EarnRewardsType.EMAIL) }

    // Merging happens only when both kinds exist; with just one of them that item stays as a
    // standalone EarnRewardItem. removeAll drops every SMS and email entry, not only the first, so
    // duplicates collapse into one combined reward built from the first match of each.
    if (smsReward != null && emailReward != null) {
        rewards.removeAll {
            it.isRewardType(EarnRewardsType.SMS_OPT_IN) ||
                it.isRewardType(EarnRewardsType.EMAIL)
        }
        val sms = smsReward.asEarnedItem
        val email = emailReward.asEarnedItem
        if (sms != null && email != null) {
            // The combined reward is appended at the end, and the sort below decides where it
            // finally lands.
            rewards.add(
                Reward.DealsSignUpReward(
                    smsRewardItem = sms,
                    emailRewardItem = email,
                ),
            )
        }
    }

    // Booleans sort false before true, and sortedWith is stable, so unearned rewards come first in
    // their original order. Among earned rewards, email sorts ahead of the rest, then SMS. For
    // example, unearned BIRTHDAY, earned EMAIL and earned GOOGLE_REVIEW yield keys
    // (false,false,…), (true,false,…) and (true,true,…), giving that same order.
    return rewards.sortedWith(
        compareBy(
            { it.earned },
            { it.earned && !it.isRewardType(EarnRewardsType.EMAIL) },
            { it.earned && !it.isRewardType(EarnRewardsType.SMS_OPT_IN) },
            { it.earned && !it.isRewardType("DEALS_SIGN_UP") },
        ),
    )
}

/**
 * Returns the current page and the page count for the two-step sign-up flow, or two nulls for any
 * other reward. The primary reward comes from resolvePrimaryReward, so for a combined reward this
 * tests the SMS item until it is earned.
 */
@Composable
fun Reward.getLoyaltyPage(): Pair<Int?, Int?> {
    val reward = this.resolvePrimaryReward()
    return when {
        reward.isRewardType(EarnRewardsType.SMS_OPT_IN) ||
            reward.isRewardType(EarnRewardsType.EMAIL) -> {
            // Page 1 only when both the email and SMS items exist and are unearned. A standalone
            // SMS or EMAIL item has null for both accessors, so null == false fails and it gets
            // page 2, as does a combined reward with either half earned.
            val currentPage = when {
                this.firstRewardOf()?.earned == false &&
                    this.secondRewardOf?.earned == false -> 1

                else -> 2
            }
            val maxPageCount = 2

            Pair(currentPage, maxPageCount)
        }

        else -> Pair(null, null)
    }
}

// Branches on the declaration order of EarnRewardsType.
fun EarnRewardsType.isEarnTypeAvailable(): Boolean = when (ordinal) {
    // Positions not in this list return false, including any constant appended later. Reordering
    // the enum silently changes which types count as available.
    0, 2, 3, 4, 5, 6, 7, 8, 9, 10, 13, 15 -> true
    else -> false
}

/**
 * Composition wrapper that supplies the Context to describeEarnTitle.
 */
@Composable
fun Reward.title(): String {
    val context = LocalContext.current
    return describeEarnTitle(context)
}

/**
 * Card title for a reward. EMAIL, SMS_OPT_IN and the combined sign-up reward all share the
 * email_highlights text, so both halves of the sign-up flow show one title.
 */
fun Reward.describeEarnTitle(context: Context): String = when (this) {
    is Reward.EarnRewardItem -> when (this.asEarnedItem?.type) {
        EarnRewardsType.BIRTHDAY -> context.getString(R.string.celebrate_with_loyalty)
        EarnRewardsType.DOWNLOAD_APP -> context.getString(R.string.download_the_talsabex_app)
        EarnRewardsType.EMAIL -> context.getString(R.string.email_highlights)
        EarnRewardsType.SMS_OPT_IN -> context.getString(R.string.email_highlights)
        EarnRewardsType.GOOGLE_REVIEW -> context.getString(R.string.app_review_google)
        EarnRewardsType.YELP_REVIEW -> context.getString(R.string.app_review_yelp)
        EarnRewardsType.APP_REVIEW -> context.getString(R.string.app_review_store)
        EarnRewardsType.FACEBOOK_FOLLOW -> context.getString(
            R.string.earn_points_follow_on,
            context.getString(R.string.facebook),
        )

        EarnRewardsType.INSTAGRAM_FOLLOW -> context.getString(
            R.string.earn_points_follow_on,
            context.getString(R.string.instagram),
        )

        EarnRewardsType.TIKTOK_FOLLOW -> context.getString(
            R.string.earn_points_follow_on,
            context.getString(R.string.tiktok),
        )

        EarnRewardsType.TWITTER_FOLLOW -> context.getString(
            R.string.earn_points_follow_on,
            context.getString(R.string.x_twitter),
        )

        EarnRewardsType.YOUTUBE_FOLLOW -> context.getString(
            R.string.earn_points_follow_on,
            context.getString(R.string.youtube),
        )

        EarnRewardsType.LINKED_IN_FOLLOW -> context.getString(
            R.string.earn_points_follow_on,
            context.getString(R.string.linkedin),
        )

        EarnRewardsType.FACEBOOK_REVIEW -> context.getString(R.string.app_review_facebook)
        EarnRewardsType.PINTEREST_FOLLOW -> context.getString(
            R.string.earn_points_follow_on,
            context.getString(R.string.pinterest),
        )

        EarnRewardsType.UNKNOWN__ -> context.getString(R.string.app_review_cookie)
        EarnRewardsType.COOKIE_REVIEW -> context.getString(R.string.app_review_cookie)
        EarnRewardsType.REFER_A_FRIEND -> context.getString(R.string.refer_a_friend)
        EarnRewardsType.RATE_YOUR_EXPERIENCE -> context.getString(R.string.rate_your_experience)
        EarnRewardsType.RATE_YOUR_DESSERTS -> context.getString(R.string.rate_your_desserts)
        // Reached when asEarnedItem is null, which gives an empty title.
        null -> ""
    }

    is Reward.DealsSignUpReward -> context.getString(R.string.email_highlights)
}

/**
 * For a [Reward.DealsSignUpReward], returns the SMS reward until it is earned, then the email reward.
 */
internal fun Reward.resolvePrimaryReward(): Reward = when (this) {
    is Reward.DealsSignUpReward -> if (smsRewardItem.earned) emailRewardItem else smsRewardItem
    else -> this
}
