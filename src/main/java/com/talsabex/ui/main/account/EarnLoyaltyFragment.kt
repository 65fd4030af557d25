/*
 * Maps a customer account status's earned type to a list title and a small icon. It also hosts the
 * earn actions list as Compose content inside a plain fragment.
 */
package com.talsabex.ui.main.account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import com.talsabex.R
import com.pos.CustomerAccounts
import com.pos.type.EarnLoyaltyType

/**
 * Types without a title of their own (reviews on other sites, SMS opt-in) take the unknown title.
 */
fun CustomerAccounts.Status.title(context: Context) =
    when (talsabexEarnedStatus.type) {
        // Birthday uses an alternate title here, unlike largeTitle on the action screen; the other
        // types share the same strings.
        EarnLoyaltyType.BIRTHDAY -> context.getString(R.string.earn_loyalty_birthday_title_alt)
        EarnLoyaltyType.DOWNLOAD_APP -> context.getString(R.string.earn_loyalty_download_app_title)
        EarnLoyaltyType.EMAIL -> context.getString(R.string.earn_loyalty_email_title)
        EarnLoyaltyType.GOOGLE_REVIEW -> context.getString(R.string.earn_loyalty_google_review_title)
        EarnLoyaltyType.APP_REVIEW -> context.getString(R.string.earn_loyalty_app_review_title)
        EarnLoyaltyType.FACEBOOK_FOLLOW -> context.getString(R.string.earn_loyalty_follow_title, "Facebook")
        EarnLoyaltyType.INSTAGRAM_FOLLOW -> context.getString(R.string.earn_loyalty_follow_title, "Instagram")
        EarnLoyaltyType.TIKTOK_FOLLOW -> context.getString(R.string.earn_loyalty_follow_title,"TikTok")
        EarnLoyaltyType.TWITTER_FOLLOW -> context.getString(R.string.earn_loyalty_follow_title,"Twitter")
        EarnLoyaltyType.YOUTUBE_FOLLOW -> context.getString(R.string.earn_loyalty_follow_title, "YouTube")
        // Follow types again pass the network name into one shared format string, matching
        // largeTitle's arguments.
        EarnLoyaltyType.UNKNOWN__ -> context.getString(R.string.earn_loyalty_unknown_title)
        EarnLoyaltyType.LINKED_IN_FOLLOW -> context.getString(R.string.earn_loyalty_follow_title, "LinkedIn")
        EarnLoyaltyType.PINTEREST_FOLLOW -> context.getString(R.string.earn_loyalty_follow_title, "Pinterest")
        else -> context.getString(R.string.earn_loyalty_unknown_title)
    }

/**
 * Small icons rather than the illustrations. Types without an icon take the download icon.
 */
fun CustomerAccounts.Status.itemImage() =
    when (talsabexEarnedStatus.type) {
        // The branch is chosen by talsabexEarnedStatus.type, so two statuses with the same type
        // always get the same icon.
        EarnLoyaltyType.BIRTHDAY -> R.drawable.ic_earn_birthday_icon
        EarnLoyaltyType.DOWNLOAD_APP -> R.drawable.ic_earn_download_icon
        EarnLoyaltyType.EMAIL -> R.drawable.ic_earn_email_icon
        EarnLoyaltyType.GOOGLE_REVIEW -> R.drawable.ic_earn_review_icon
        EarnLoyaltyType.APP_REVIEW -> R.drawable.ic_earn_rate_app_icon
        EarnLoyaltyType.FACEBOOK_FOLLOW -> R.drawable.earn_facebook_icon
        EarnLoyaltyType.INSTAGRAM_FOLLOW -> R.drawable.earn_insta_icon
        EarnLoyaltyType.TIKTOK_FOLLOW -> R.drawable.earn_tiktok_icon
        EarnLoyaltyType.TWITTER_FOLLOW -> R.drawable.earn_twitter_icon
        EarnLoyaltyType.YOUTUBE_FOLLOW -> R.drawable.earn_youtube_icon
        EarnLoyaltyType.UNKNOWN__ -> R.drawable.ic_earn_download_icon
        else -> R.drawable.ic_earn_download_icon
    }

/** My account's earn link (earnLoyaltyFragment): the earn actions list, [earnLoyaltyContent], in a compose view. */
class EarnLoyaltyFragment : Fragment() {
    /**
     * No layout is inflated; the returned view is a ComposeView built from the fragment's context.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
            // is released along with the fragment's view rather than when the fragment itself is
            // destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // earnLoyaltyContent is passed as the composable itself, so it must be a composable
            // lambda value.
            setContent(earnLoyaltyContent)
        }
}
