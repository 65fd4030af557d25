package com.talsabex.ui.main.account

import android.content.Context

import com.talsabex.R
import com.pos.type.EarnLoyaltyType

/**
 * Types without a title of their own (reviews on other sites, SMS opt-in) take the unknown title.
 */
fun EarnLoyaltyType.largeTitle(context: Context) = when (this) {
    EarnLoyaltyType.BIRTHDAY -> context.getString(R.string.earn_loyalty_birthday_title)
    EarnLoyaltyType.DOWNLOAD_APP -> context.getString(R.string.earn_loyalty_download_app_title)
    EarnLoyaltyType.EMAIL -> context.getString(R.string.earn_loyalty_email_title)
    EarnLoyaltyType.GOOGLE_REVIEW -> context.getString(R.string.earn_loyalty_google_review_title)
    EarnLoyaltyType.APP_REVIEW -> context.getString(R.string.earn_loyalty_app_review_title)
    // The follow types share one format string and differ only in the platform name passed as its
    // argument.
    EarnLoyaltyType.FACEBOOK_FOLLOW -> context.getString(R.string.earn_loyalty_follow_title, "Facebook")
    EarnLoyaltyType.INSTAGRAM_FOLLOW -> context.getString(R.string.earn_loyalty_follow_title, "Instagram")
    EarnLoyaltyType.TIKTOK_FOLLOW -> context.getString(R.string.earn_loyalty_follow_title,"TikTok")
    EarnLoyaltyType.TWITTER_FOLLOW -> context.getString(R.string.earn_loyalty_follow_title,"Twitter")
    EarnLoyaltyType.YOUTUBE_FOLLOW -> context.getString(R.string.earn_loyalty_follow_title, "YouTube")
    EarnLoyaltyType.UNKNOWN__ -> context.getString(R.string.earn_loyalty_unknown_title)
    EarnLoyaltyType.LINKED_IN_FOLLOW -> context.getString(R.string.earn_loyalty_follow_title, "LinkedIn")
    EarnLoyaltyType.PINTEREST_FOLLOW -> context.getString(R.string.earn_loyalty_follow_title, "Pinterest")
    else -> context.getString(R.string.earn_loyalty_unknown_title)
}

fun EarnLoyaltyType.info(context: Context) = when (this) {
    EarnLoyaltyType.BIRTHDAY -> context.getString(R.string.earn_loyalty_birthday_info)
    EarnLoyaltyType.DOWNLOAD_APP -> context.getString(R.string.earn_loyalty_download_app_info)
    EarnLoyaltyType.EMAIL -> context.getString(R.string.earn_loyalty_email_info)
    EarnLoyaltyType.GOOGLE_REVIEW -> context.getString(R.string.earn_loyalty_google_review_info)
    EarnLoyaltyType.APP_REVIEW -> context.getString(R.string.earn_loyalty_app_review_info)
    EarnLoyaltyType.FACEBOOK_FOLLOW -> context.getString(R.string.earn_loyalty_follow_info, "Facebook")
    EarnLoyaltyType.INSTAGRAM_FOLLOW -> context.getString(R.string.earn_loyalty_follow_info, "Instagram")
    EarnLoyaltyType.TIKTOK_FOLLOW -> context.getString(R.string.earn_loyalty_follow_info, "TikTok")
    EarnLoyaltyType.TWITTER_FOLLOW -> context.getString(R.string.earn_loyalty_follow_info, "Twitter")
    EarnLoyaltyType.YOUTUBE_FOLLOW -> context.getString(R.string.earn_loyalty_follow_info, "YouTube")
    // UNKNOWN__ has no info text, so callers get an empty string rather than a placeholder.
    EarnLoyaltyType.UNKNOWN__ -> ""
    EarnLoyaltyType.LINKED_IN_FOLLOW -> context.getString(R.string.earn_loyalty_follow_info, "LinkedIn")
    EarnLoyaltyType.PINTEREST_FOLLOW -> context.getString(R.string.earn_loyalty_follow_info, "Pinterest")
    else -> ""
}

fun EarnLoyaltyType.illustration() = when (this) {
    EarnLoyaltyType.BIRTHDAY -> R.drawable.ic_earn_birthday_illustration
    EarnLoyaltyType.DOWNLOAD_APP -> R.drawable.ic_earn_download_app_illustration
    EarnLoyaltyType.EMAIL -> R.drawable.ic_earn_email_illustration
    EarnLoyaltyType.GOOGLE_REVIEW -> R.drawable.ic_earn_google_review_illustration
    EarnLoyaltyType.APP_REVIEW -> R.drawable.ic_earn_app_review_illustration
    EarnLoyaltyType.FACEBOOK_FOLLOW -> R.drawable.earn_facebook_illustration
    EarnLoyaltyType.INSTAGRAM_FOLLOW -> R.drawable.earn_insta_illustration
    EarnLoyaltyType.TIKTOK_FOLLOW -> R.drawable.earn_tiktok_illustration
    EarnLoyaltyType.TWITTER_FOLLOW -> R.drawable.earn_twitter_illustration
    EarnLoyaltyType.YOUTUBE_FOLLOW -> R.drawable.earn_youtube_illustration
    // UNKNOWN__ reuses the download-app illustration. The result is a drawable resource id.
    EarnLoyaltyType.UNKNOWN__ -> R.drawable.ic_earn_download_app_illustration
    else -> R.drawable.ic_earn_download_app_illustration
}

/**
 * The else branch covers DOWNLOAD_APP, UNKNOWN__ and any value added later, so they all share the
 * unknown action text and new types compile without a case here.
 */
fun EarnLoyaltyType.actionText(context: Context) = when (this) {
    EarnLoyaltyType.BIRTHDAY -> context.getString(R.string.earn_loyalty_birthday_action_text)
    EarnLoyaltyType.EMAIL -> context.getString(R.string.earn_loyalty_email_action_text)
    EarnLoyaltyType.GOOGLE_REVIEW -> context.getString(R.string.earn_loyalty_google_review_action_text)
    EarnLoyaltyType.APP_REVIEW -> context.getString(R.string.earn_loyalty_app_review_action_text)
    // Platform names are upper case here, unlike in the titles and info text.
    EarnLoyaltyType.FACEBOOK_FOLLOW -> context.getString(R.string.earn_loyalty_follow_action_text, "FACEBOOK")
    EarnLoyaltyType.INSTAGRAM_FOLLOW -> context.getString(R.string.earn_loyalty_follow_action_text, "INSTAGRAM")
    EarnLoyaltyType.TIKTOK_FOLLOW -> context.getString(R.string.earn_loyalty_follow_action_text, "TIKTOK")
    EarnLoyaltyType.TWITTER_FOLLOW -> context.getString(R.string.earn_loyalty_follow_action_text, "TWITTER")
    EarnLoyaltyType.YOUTUBE_FOLLOW -> context.getString(R.string.earn_loyalty_follow_action_text, "YOUTUBE")
    else -> context.getString(R.string.earn_loyalty_unknown_action_text)
}

/**
 * Lists the same types that actionText names explicitly. DOWNLOAD_APP, UNKNOWN__ and any new value
 * are false because of the else.
 */
fun EarnLoyaltyType.isSupported() = when (this) {
    EarnLoyaltyType.BIRTHDAY,
    EarnLoyaltyType.EMAIL,
    EarnLoyaltyType.GOOGLE_REVIEW,
    EarnLoyaltyType.APP_REVIEW,
    EarnLoyaltyType.FACEBOOK_FOLLOW,
    EarnLoyaltyType.INSTAGRAM_FOLLOW,
    EarnLoyaltyType.TIKTOK_FOLLOW,
    EarnLoyaltyType.TWITTER_FOLLOW,
    EarnLoyaltyType.YOUTUBE_FOLLOW -> true
    else -> false
}

/**
 * Only the follow types have a link. Every other type, including new ones, yields null, so callers
 * must handle a null URL.
 */
val EarnLoyaltyType.actionUrlString get() = when (this) {
    EarnLoyaltyType.FACEBOOK_FOLLOW -> "https://www.facebook.com/samplebakery/"
    EarnLoyaltyType.INSTAGRAM_FOLLOW -> "https://www.instagram.com/samplebakery"
    EarnLoyaltyType.TIKTOK_FOLLOW -> "https://www.tiktok.com/@samplebakery"
    EarnLoyaltyType.TWITTER_FOLLOW -> "https://twitter.com/SampleBakery"
    EarnLoyaltyType.YOUTUBE_FOLLOW -> "https://www.youtube.com/c/SampleBakery"
    else -> null
}
