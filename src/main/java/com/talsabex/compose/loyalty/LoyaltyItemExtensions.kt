/*
 * Maps loyalty items and their earn types to drawable resources and a support flag. itemImage
 * first checks whether the item is a TalsabexLoyaltyItem and then picks an icon from its type.
 * brandCellImage picks an optional image from the type of the item's loyaltyItem property.
 * isSupported works on an earn type by itself. All three are pure lookups with no shared state, so
 * they can be called in any order.
 */
package com.talsabex.compose.loyalty

import androidx.annotation.DrawableRes
import com.talsabex.R
import com.talsabex.models.data.LoyaltyItem
import com.pos.type.EarnLoyaltyType

/**
 * Items that are not TalsabexLoyaltyItem always get the referral icon, whatever their typeString.
 */
@DrawableRes
fun LoyaltyItem.itemImage(): Int =
    when (this) {
        is LoyaltyItem.TalsabexLoyaltyItem ->
            when (type) {
                // This when has no else branch, so as an expression it must name every
                // EarnLoyaltyType constant; adding a constant to that type means adding a branch
                // here, or the file stops compiling.
                EarnLoyaltyType.FACEBOOK_FOLLOW,
                EarnLoyaltyType.FACEBOOK_REVIEW,
                ->
                    R.drawable.earn_facebook_icon
                EarnLoyaltyType.INSTAGRAM_FOLLOW ->
                    R.drawable.earn_insta_icon
                EarnLoyaltyType.TWITTER_FOLLOW ->
                    R.drawable.earn_twitter_icon
                EarnLoyaltyType.YOUTUBE_FOLLOW ->
                    R.drawable.earn_youtube_icon
                EarnLoyaltyType.LINKED_IN_FOLLOW ->
                    R.drawable.linkedin_icon
                EarnLoyaltyType.PINTEREST_FOLLOW ->
                    R.drawable.ic_pinterest_icon
                EarnLoyaltyType.TIKTOK_FOLLOW ->
                    R.drawable.earn_tiktok_icon
                EarnLoyaltyType.GOOGLE_REVIEW,
                EarnLoyaltyType.YELP_REVIEW,
                ->
                    R.drawable.ic_earn_review_icon
                EarnLoyaltyType.APP_REVIEW ->
                    R.drawable.ic_earn_rate_app_icon
                EarnLoyaltyType.BIRTHDAY ->
                    R.drawable.ic_earn_birthday_icon
                EarnLoyaltyType.EMAIL,
                EarnLoyaltyType.SMS_OPT_IN,
                ->
                    R.drawable.ic_earn_email_icon
                EarnLoyaltyType.COOKIE_REVIEW,
                EarnLoyaltyType.DOWNLOAD_APP,
                EarnLoyaltyType.UNKNOWN__,
                ->
                    R.drawable.ic_earn_download_icon
            }
        else -> when {
            typeString == "REFER_A_FRIEND" -> R.drawable.ic_referral_icon
            else -> R.drawable.ic_referral_icon
        }
    }

/**
 * Returns null when loyaltyItem is null or its type is not one of the four listed, so callers must
 * handle a missing image; for example, a GOOGLE_REVIEW item gets null here even though itemImage
 * gives it the review icon.
 */
@DrawableRes
fun LoyaltyItem.brandCellImage(): Int? =
    when (loyaltyItem?.type) {
        EarnLoyaltyType.EMAIL,
        EarnLoyaltyType.SMS_OPT_IN,
        -> R.drawable.ic_loyalty_email_envelope

        EarnLoyaltyType.BIRTHDAY -> R.drawable.ic_loyalty_birthday_cake

        EarnLoyaltyType.COOKIE_REVIEW -> R.drawable.ic_loyalty_review_star
        else -> null
    }

/**
 * Twelve types return true; because of the else branch, LINKED_IN_FOLLOW, FACEBOOK_REVIEW,
 * COOKIE_REVIEW, DOWNLOAD_APP, UNKNOWN__ and any constant added later all return false, with no
 * compile error when a new one appears.
 */
fun EarnLoyaltyType.isSupported(): Boolean =
    when (this) {
        EarnLoyaltyType.BIRTHDAY,
        EarnLoyaltyType.EMAIL,
        EarnLoyaltyType.SMS_OPT_IN,
        EarnLoyaltyType.GOOGLE_REVIEW,
        EarnLoyaltyType.YELP_REVIEW,
        EarnLoyaltyType.APP_REVIEW,
        EarnLoyaltyType.YOUTUBE_FOLLOW,
        EarnLoyaltyType.TIKTOK_FOLLOW,
        EarnLoyaltyType.FACEBOOK_FOLLOW,
        EarnLoyaltyType.INSTAGRAM_FOLLOW,
        EarnLoyaltyType.TWITTER_FOLLOW,
        EarnLoyaltyType.PINTEREST_FOLLOW,
        -> true
        else -> false
    }
