/*
 * Turns a list of TalsabexEarnedStatus records into an ordered list of LoyaltyItem entries, then
 * maps each entry to its texts, drawables and action labels. getLoyaltyItemList builds the list in
 * four steps: it wraps each status and drops DOWNLOAD_APP, appends the refer-a-friend entry, folds
 * an SMS and email pair into one DealSignUpItem, and sorts unearned entries first. The other
 * functions are lookups on an item's subtype and EarnLoyaltyType, reading string resources through
 * the Context passed in. getEarnLoyaltyLargeTitle, getEarnLoyaltyIllustration and getIcon switch
 * on type, while getEarnLoyaltyActionText, title and the receipt functions switch on
 * loyaltyItem?.type. unWrapDealLoyaltyItem, getDealEmailItem and getDealSmsItem read back the two
 * halves that the merge put into a DealSignUpItem.
 */
package com.talsabex.util.extensions

import android.content.Context
import com.talsabex.R
import com.talsabex.models.data.LoyaltyItem
import com.pos.fragment.TalsabexEarnedStatus
import com.pos.type.EarnLoyaltyType

fun List<TalsabexEarnedStatus>.getLoyaltyItemList(): List<LoyaltyItem> {
    // Each status becomes a TalsabexLoyaltyItem. The explicit toMutableList<LoyaltyItem>() widens
    // the element type, so the refer-a-friend and deal entries, which are other subtypes, can be
    // added to the same list later.
    val loyaltyItems = map { LoyaltyItem.TalsabexLoyaltyItem(it) }
        .filter { !it.isType(EarnLoyaltyType.DOWNLOAD_APP) }
        .toMutableList<LoyaltyItem>()

    // The refer-a-friend entry is appended unconditionally, so the returned list always holds at
    // least this one entry, even for an empty input list.
    loyaltyItems.add(LoyaltyItem.ReferAFriendLoyaltyItem)

    // firstOrNull keeps only the first match. If the input holds two SMS_OPT_IN entries, the
    // removeAll below drops both of them but only the first is merged.
    val smsItem = loyaltyItems.firstOrNull { it.isType(EarnLoyaltyType.SMS_OPT_IN) }
    val emailItem = loyaltyItems.firstOrNull { it.isType(EarnLoyaltyType.EMAIL) }

    // SMS and email sign-ups are shown together as a single deal item
    if (smsItem != null && emailItem != null) {
        // All SMS and email entries are removed before the merged entry is built, so neither
        // appears on its own once the pair has been found.
        loyaltyItems.removeAll {
            it.isType(EarnLoyaltyType.SMS_OPT_IN) || it.isType(EarnLoyaltyType.EMAIL)
        }
        // The merged entry is created only when both wrapped loyaltyItem values are non-null. The
        // array lists SMS first and email second, so items[0] is the SMS entry and items[1] the
        // email entry.
        val dealSignUpItem = arrayOf(smsItem.loyaltyItem, emailItem.loyaltyItem)
            .takeIf { items -> items.all { it != null } }
            ?.filterNotNull()
            ?.let { items ->
                LoyaltyItem.DealSignUpItem(items[0], items[1])
            }
        if (dealSignUpItem != null) {
            loyaltyItems.add(dealSignUpItem)
        }
    }

    // compareBy orders false before true and compares the keys in turn, and sortedWith is stable,
    // so ties keep their list order. The first key puts unearned entries first. Among earned
    // entries, key two is false only for EMAIL, key three only for SMS_OPT_IN and key four only
    // where isType("DEAL_SIGN_UP") holds, so those come ahead of the other earned entries in that
    // order. Example: unearned BIRTHDAY, earned GOOGLE_REVIEW and earned EMAIL sort to BIRTHDAY
    // (false), EMAIL (true, false), GOOGLE_REVIEW (true, true, true, true).
    return loyaltyItems.sortedWith(
        compareBy(
            { it.earned },
            { it.earned && !it.isType(EarnLoyaltyType.EMAIL) },
            { it.earned && !it.isType(EarnLoyaltyType.SMS_OPT_IN) },
            { it.earned && !it.isType("DEAL_SIGN_UP") }
        )
    )
}

/**
 * Returns the heading for an item. A wrapped entry is looked up by its EarnLoyaltyType,
 * refer-a-friend uses its own string, and any other item, such as a DealSignUpItem, gets an empty
 * string.
 */
fun LoyaltyItem.getEarnLoyaltyLargeTitle(context: Context): String =
    when (this) {
        is LoyaltyItem.TalsabexLoyaltyItem -> {
            // This when has no else branch, so it must list every EarnLoyaltyType constant. Adding
            // a constant makes this fail to compile until a branch for it is added.
            when (this.type) {
                EarnLoyaltyType.BIRTHDAY ->
                    context.getString(R.string.earn_loyalty_birthday_title)
                EarnLoyaltyType.DOWNLOAD_APP ->
                    context.getString(R.string.earn_loyalty_download_app_title)
                EarnLoyaltyType.EMAIL ->
                    context.getString(R.string.earn_loyalty_email_deals_title)
                EarnLoyaltyType.SMS_OPT_IN ->
                    context.getString(R.string.earn_loyalty_sms_deals_title)
                EarnLoyaltyType.GOOGLE_REVIEW ->
                    context.getString(R.string.earn_loyalty_google_review_title)
                EarnLoyaltyType.YELP_REVIEW ->
                    context.getString(R.string.earn_loyalty_yelp_review_title)
                EarnLoyaltyType.APP_REVIEW ->
                    context.getString(R.string.earn_loyalty_app_review_title)
                // All follow entries share one format string, filled with the platform name read
                // from resources. A new platform therefore needs only its name resource and one
                // branch.
                EarnLoyaltyType.FACEBOOK_FOLLOW ->
                    context.getString(R.string.earn_loyalty_follow_title, context.getString(R.string.facebook))
                EarnLoyaltyType.INSTAGRAM_FOLLOW ->
                    context.getString(R.string.earn_loyalty_follow_title, context.getString(R.string.instagram))
                EarnLoyaltyType.TIKTOK_FOLLOW ->
                    context.getString(R.string.earn_loyalty_follow_title, context.getString(R.string.tiktok))
                EarnLoyaltyType.TWITTER_FOLLOW ->
                    context.getString(R.string.earn_loyalty_follow_title, context.getString(R.string.twitter))
                EarnLoyaltyType.YOUTUBE_FOLLOW ->
                    context.getString(R.string.earn_loyalty_follow_title, context.getString(R.string.youtube))
                EarnLoyaltyType.LINKED_IN_FOLLOW ->
                    context.getString(R.string.earn_loyalty_follow_title, context.getString(R.string.linkedin))
                EarnLoyaltyType.FACEBOOK_REVIEW ->
                    context.getString(R.string.earn_loyalty_facebook_title)
                EarnLoyaltyType.PINTEREST_FOLLOW ->
                    context.getString(R.string.earn_loyalty_follow_title, context.getString(R.string.pinterest))
                // UNKNOWN__ and COOKIE_REVIEW both fall back to the unknown title.
                EarnLoyaltyType.UNKNOWN__ ->
                    context.getString(R.string.earn_loyalty_unknown_title)
                EarnLoyaltyType.COOKIE_REVIEW ->
                    context.getString(R.string.earn_loyalty_unknown_title)
            }
        }
        is LoyaltyItem.ReferAFriendLoyaltyItem ->
            context.getString(R.string.refer_a_friend)
        else -> ""
    }

/**
 * Returns the explanatory text for an item. Unlike the title lookups, UNKNOWN__ and COOKIE_REVIEW
 * give an empty string here rather than a fallback resource. The refer-a-friend text is formatted
 * with that item's amount.
 */
fun LoyaltyItem.getEarnLoyaltyInfo(context: Context): String =
    when (this) {
        is LoyaltyItem.TalsabexLoyaltyItem -> {
            when (this.type) {
                EarnLoyaltyType.BIRTHDAY ->
                    context.getString(R.string.earn_loyalty_birthday_info)
                EarnLoyaltyType.DOWNLOAD_APP ->
                    context.getString(R.string.earn_loyalty_download_app_info)
                EarnLoyaltyType.EMAIL -> context.getString(R.string.earn_loyalty_email_info)
                EarnLoyaltyType.SMS_OPT_IN -> context.getString(R.string.earn_loyalty_sms_info)
                EarnLoyaltyType.GOOGLE_REVIEW ->
                    context.getString(R.string.earn_loyalty_google_review_info)
                EarnLoyaltyType.YELP_REVIEW ->
                    context.getString(R.string.earn_loyalty_yelp_review_info)
                EarnLoyaltyType.APP_REVIEW ->
                    context.getString(R.string.earn_loyalty_app_review_info)
                EarnLoyaltyType.FACEBOOK_FOLLOW ->
                    context.getString(R.string.earn_loyalty_follow_info, context.getString(R.string.facebook))
                EarnLoyaltyType.INSTAGRAM_FOLLOW ->
                    context.getString(R.string.earn_loyalty_follow_info, context.getString(R.string.instagram))
                EarnLoyaltyType.TIKTOK_FOLLOW ->
                    context.getString(R.string.earn_loyalty_follow_info, context.getString(R.string.tiktok))
                EarnLoyaltyType.TWITTER_FOLLOW ->
                    context.getString(R.string.earn_loyalty_follow_info, context.getString(R.string.twitter))
                EarnLoyaltyType.YOUTUBE_FOLLOW ->
                    context.getString(R.string.earn_loyalty_follow_info, context.getString(R.string.youtube))
                EarnLoyaltyType.LINKED_IN_FOLLOW ->
                    context.getString(R.string.earn_loyalty_follow_info, context.getString(R.string.linkedin))
                EarnLoyaltyType.FACEBOOK_REVIEW ->
                    context.getString(R.string.earn_loyalty_facebook_review_info)
                EarnLoyaltyType.PINTEREST_FOLLOW ->
                    context.getString(R.string.earn_loyalty_follow_info, context.getString(R.string.pinterest))
                EarnLoyaltyType.UNKNOWN__ -> ""
                EarnLoyaltyType.COOKIE_REVIEW -> ""
            }
        }
        is LoyaltyItem.ReferAFriendLoyaltyItem ->
            context.getString(R.string.refer_a_friend_description, amount)
        else -> ""
    }

/**
 * Returns a drawable resource id. Every item that is not a TalsabexLoyaltyItem, including deal
 * sign-up items, gets the referral illustration.
 */
fun LoyaltyItem.getEarnLoyaltyIllustration() =
    when (this) {
        is LoyaltyItem.TalsabexLoyaltyItem -> {
            // Grouped constants share a drawable. For example, YELP_REVIEW uses the Google review
            // illustration and UNKNOWN__ uses the download-app one. Every constant is listed, with
            // no else branch.
            when (this.type) {
                EarnLoyaltyType.BIRTHDAY ->
                    R.drawable.ic_earn_birthday_illustration
                EarnLoyaltyType.DOWNLOAD_APP, EarnLoyaltyType.UNKNOWN__ ->
                    R.drawable.ic_earn_download_app_illustration
                EarnLoyaltyType.EMAIL ->
                    R.drawable.ic_earn_email_illustration
                EarnLoyaltyType.SMS_OPT_IN ->
                    R.drawable.ic_loyalty_sms_opt_in
                EarnLoyaltyType.GOOGLE_REVIEW, EarnLoyaltyType.YELP_REVIEW ->
                    R.drawable.ic_earn_google_review_illustration
                EarnLoyaltyType.APP_REVIEW, EarnLoyaltyType.COOKIE_REVIEW ->
                    R.drawable.ic_earn_app_review_illustration
                EarnLoyaltyType.FACEBOOK_FOLLOW, EarnLoyaltyType.FACEBOOK_REVIEW ->
                    R.drawable.earn_facebook_illustration
                EarnLoyaltyType.INSTAGRAM_FOLLOW ->
                    R.drawable.earn_insta_illustration
                EarnLoyaltyType.TIKTOK_FOLLOW ->
                    R.drawable.earn_tiktok_illustration
                EarnLoyaltyType.TWITTER_FOLLOW ->
                    R.drawable.earn_twitter_illustration
                EarnLoyaltyType.YOUTUBE_FOLLOW ->
                    R.drawable.earn_youtube_illustration
                EarnLoyaltyType.LINKED_IN_FOLLOW ->
                    R.drawable.linkedin_illustration
                EarnLoyaltyType.PINTEREST_FOLLOW ->
                    R.drawable.ic_pinterest_illustration
            }
        }
        else ->
            R.drawable.ic_referral_illustration
    }

/**
 * Returns the call-to-action label. It switches on loyaltyItem?.type rather than type, so a null
 * result reaches the unknown action text, and so do DOWNLOAD_APP, UNKNOWN__ and COOKIE_REVIEW,
 * which have no branch of their own.
 */
fun LoyaltyItem.getEarnLoyaltyActionText(context: Context): String =
    when (this) {
        is LoyaltyItem.TalsabexLoyaltyItem -> {
            when (this.loyaltyItem?.type) {
                EarnLoyaltyType.BIRTHDAY ->
                    context.getString(R.string.earn_loyalty_birthday_action_text)
                // EMAIL and SMS_OPT_IN share the enroll label, which is also the label a
                // DealSignUpItem gets below, so the label reads the same whether or not the pair
                // was merged.
                EarnLoyaltyType.EMAIL, EarnLoyaltyType.SMS_OPT_IN ->
                    context.getString(R.string.earn_loyalty_enroll_action_text)
                EarnLoyaltyType.GOOGLE_REVIEW ->
                    context.getString(R.string.earn_loyalty_google_review_action_text)
                EarnLoyaltyType.YELP_REVIEW ->
                    context.getString(R.string.earn_loyalty_yelp_review_action_text)
                EarnLoyaltyType.APP_REVIEW ->
                    context.getString(R.string.earn_loyalty_app_review_action_text)
                // The platform name is upper-cased before it fills the format. Kotlin's
                // uppercase() uses the invariant locale, so the result does not change with the
                // device language.
                EarnLoyaltyType.FACEBOOK_FOLLOW ->
                    context.getString(R.string.earn_loyalty_follow_action_text, context.getString(R.string.facebook).uppercase())
                EarnLoyaltyType.INSTAGRAM_FOLLOW ->
                    context.getString(R.string.earn_loyalty_follow_action_text, context.getString(R.string.instagram).uppercase())
                EarnLoyaltyType.TIKTOK_FOLLOW ->
                    context.getString(R.string.earn_loyalty_follow_action_text, context.getString(R.string.tiktok).uppercase())
                EarnLoyaltyType.TWITTER_FOLLOW ->
                    context.getString(R.string.earn_loyalty_follow_action_text, context.getString(R.string.twitter).uppercase())
                EarnLoyaltyType.YOUTUBE_FOLLOW ->
                    context.getString(R.string.earn_loyalty_follow_action_text, context.getString(R.string.youtube).uppercase())
                EarnLoyaltyType.LINKED_IN_FOLLOW ->
                    context.getString(R.string.earn_loyalty_follow_action_text, context.getString(R.string.linkedin).uppercase())
                // FACEBOOK_REVIEW reuses the Google review action label.
                EarnLoyaltyType.FACEBOOK_REVIEW ->
                    context.getString(R.string.earn_loyalty_google_review_action_text)
                EarnLoyaltyType.PINTEREST_FOLLOW ->
                    context.getString(R.string.earn_loyalty_follow_action_text, context.getString(R.string.pinterest).uppercase())
                else ->
                    context.getString(R.string.earn_loyalty_unknown_action_text)
            }
        }
        is LoyaltyItem.DealSignUpItem -> {
            context.getString(R.string.earn_loyalty_enroll_action_text)
        }
        else -> {
            // Refer-a-friend items, and any other subtype that reaches this branch, get the
            // unknown action text.
            context.getString(R.string.earn_loyalty_unknown_action_text)
        }
    }

/**
 * Returns the item title. BIRTHDAY uses its alternate string, and EMAIL, SMS_OPT_IN and
 * DealSignUpItem all share the deals title. Platform names are passed as literal text rather than
 * read from resources, so they stay the same in every locale. The outer when has no else branch,
 * so it compiles only while these three cases cover every LoyaltyItem subtype.
 */
fun LoyaltyItem.title(context: Context): String =
    when (this) {
        is LoyaltyItem.TalsabexLoyaltyItem -> {
            // Every one of the 17 constants has a branch, so the inner else catches only a null
            // loyaltyItem?.type.
            when (this.loyaltyItem?.type) {
                EarnLoyaltyType.BIRTHDAY ->
                    context.getString(R.string.earn_loyalty_birthday_title_alt)
                EarnLoyaltyType.DOWNLOAD_APP ->
                    context.getString(R.string.earn_loyalty_download_app_title)
                EarnLoyaltyType.EMAIL, EarnLoyaltyType.SMS_OPT_IN ->
                    context.getString(R.string.earn_loyalty_deals_title)
                EarnLoyaltyType.GOOGLE_REVIEW ->
                    context.getString(R.string.earn_loyalty_google_review_title)
                EarnLoyaltyType.YELP_REVIEW ->
                    context.getString(R.string.earn_loyalty_yelp_review_title)
                EarnLoyaltyType.APP_REVIEW ->
                    context.getString(R.string.earn_loyalty_app_review_title)
                EarnLoyaltyType.FACEBOOK_FOLLOW ->
                    context.getString(R.string.earn_loyalty_follow_title, "Facebook")
                EarnLoyaltyType.INSTAGRAM_FOLLOW ->
                    context.getString(R.string.earn_loyalty_follow_title, "Instagram")
                EarnLoyaltyType.TIKTOK_FOLLOW ->
                    context.getString(R.string.earn_loyalty_follow_title, "TikTok")
                EarnLoyaltyType.TWITTER_FOLLOW ->
                    context.getString(R.string.earn_loyalty_follow_title, "Twitter")
                EarnLoyaltyType.YOUTUBE_FOLLOW ->
                    context.getString(R.string.earn_loyalty_follow_title, "YouTube")
                EarnLoyaltyType.LINKED_IN_FOLLOW ->
                    context.getString(R.string.earn_loyalty_follow_title, "LinkedIn")
                EarnLoyaltyType.FACEBOOK_REVIEW ->
                    context.getString(R.string.earn_loyalty_facebook_title)
                EarnLoyaltyType.PINTEREST_FOLLOW ->
                    context.getString(R.string.earn_loyalty_follow_title, "Pinterest")
                EarnLoyaltyType.UNKNOWN__ ->
                    context.getString(R.string.earn_loyalty_unknown_title)
                EarnLoyaltyType.COOKIE_REVIEW ->
                    context.getString(R.string.earn_loyalty_unknown_title)
                else -> ""
            }
        }
        is LoyaltyItem.ReferAFriendLoyaltyItem ->
            context.getString(R.string.refer_a_friend)
        is LoyaltyItem.DealSignUpItem ->
            context.getString(R.string.earn_loyalty_deals_title)
    }

/**
 * Yields text only for a wrapped SMS_OPT_IN entry. Every other item gives an empty string,
 * including a DealSignUpItem that holds the SMS entry.
 */
fun LoyaltyItem.receiptTitle(context: Context): String {
    return when (this) {
        is LoyaltyItem.TalsabexLoyaltyItem -> {
            when (this.loyaltyItem?.type) {
                EarnLoyaltyType.SMS_OPT_IN ->
                    context.getString(R.string.receipt_sms_earn_crumbs_title)
                else -> ""
            }
        }
        else -> ""
    }
}

/**
 * Follows the same rule as receiptTitle: only a wrapped SMS_OPT_IN entry yields text, and every
 * other item gives an empty string.
 */
fun LoyaltyItem.receiptSubTitle(context: Context): String {
    return when (this) {
        is LoyaltyItem.TalsabexLoyaltyItem -> {
            when (this.loyaltyItem?.type) {
                EarnLoyaltyType.SMS_OPT_IN ->
                    context.getString(R.string.receipt_sms_earn_crumbs_subtitle)
                else -> ""
            }
        }
        else -> ""
    }
}

/**
 * Returns a drawable id. A DealSignUpItem shows the same email icon as EMAIL and SMS_OPT_IN. Like
 * title, this when has no else branch, so a new LoyaltyItem subtype needs a branch here.
 */
fun LoyaltyItem.getIcon() =
    when (this) {
        is LoyaltyItem.TalsabexLoyaltyItem -> {
            when (this.type) {
                EarnLoyaltyType.BIRTHDAY ->
                    R.drawable.ic_earn_birthday_icon
                // COOKIE_REVIEW shares the download icon here, although getEarnLoyaltyIllustration
                // gives it the app review illustration.
                EarnLoyaltyType.DOWNLOAD_APP, EarnLoyaltyType.UNKNOWN__, EarnLoyaltyType.COOKIE_REVIEW ->
                    R.drawable.ic_earn_download_icon
                EarnLoyaltyType.EMAIL, EarnLoyaltyType.SMS_OPT_IN ->
                    R.drawable.ic_earn_email_icon
                EarnLoyaltyType.GOOGLE_REVIEW, EarnLoyaltyType.YELP_REVIEW ->
                    R.drawable.ic_earn_review_icon
                EarnLoyaltyType.APP_REVIEW ->
                    R.drawable.ic_earn_rate_app_icon
                EarnLoyaltyType.FACEBOOK_FOLLOW, EarnLoyaltyType.FACEBOOK_REVIEW ->
                    R.drawable.earn_facebook_icon
                EarnLoyaltyType.INSTAGRAM_FOLLOW ->
                    R.drawable.earn_insta_icon
                EarnLoyaltyType.TIKTOK_FOLLOW ->
                    R.drawable.earn_tiktok_icon
                EarnLoyaltyType.TWITTER_FOLLOW ->
                    R.drawable.earn_twitter_icon
                EarnLoyaltyType.YOUTUBE_FOLLOW ->
                    R.drawable.earn_youtube_icon
                EarnLoyaltyType.LINKED_IN_FOLLOW ->
                    R.drawable.linkedin_icon
                EarnLoyaltyType.PINTEREST_FOLLOW ->
                    R.drawable.ic_pinterest_icon
            }
        }
        is LoyaltyItem.ReferAFriendLoyaltyItem ->
            R.drawable.ic_referral_icon
        is LoyaltyItem.DealSignUpItem ->
            R.drawable.ic_earn_email_icon
    }

/**
 * Picks one half of a merged entry: the SMS entry while it is unearned, otherwise the email entry,
 * even when that one is earned too. Example: SMS earned and email unearned gives the email entry,
 * and both earned also gives the email entry. Any other item is returned unchanged.
 */
fun LoyaltyItem.unWrapDealLoyaltyItem() =
    when (this) {
        is LoyaltyItem.DealSignUpItem ->
            if (!smsLoyaltyItem.earned)
                smsLoyaltyItem
            else
                emailLoyaltyItem
        else -> this
    }

/**
 * Returns the email half of a DealSignUpItem, or null for any other item, so the result tells
 * merged entries apart without a separate type check.
 */
fun LoyaltyItem.getDealEmailItem() =
    if (this is LoyaltyItem.DealSignUpItem)
        emailLoyaltyItem
    else
        null

/**
 * Counterpart of getDealEmailItem for the SMS half. It returns null for any item that is not a
 * DealSignUpItem.
 */
fun LoyaltyItem.getDealSmsItem() =
    if (this is LoyaltyItem.DealSignUpItem)
        smsLoyaltyItem
    else
        null
