/*
 * Maps a reward perk's type to what the rewards screen shows for it: a localized title read from
 * the given Context, and an optional screen to open.
 */
package rewards.screen

import android.content.Context
import app.navigation4.AppDestination
import com.talsabex.R
import com.customer.fragment.RewardPerk
import com.customer.type.RewardPerkType

/**
 * Returns the localized display title for this perk's type.
 */
fun RewardPerk.perkDisplayName(context: Context): String {
    // The when has no else branch, so adding a RewardPerkType constant stops this from compiling
    // until the new type gets a title here.
    return when (type) {
        RewardPerkType.LINEUP_VOTING -> context.getString(R.string.perk_voting_title)

        RewardPerkType.HOMETOWN_PICK_VOTING -> context.getString(R.string.perk_hometown_pick_voting_title)

        // Several types share one title: OFFERS, EARLY_PRODUCT_ACCESS, SKIP_THE_LINE and UNKNOWN__
        // all get the early-access string.
        RewardPerkType.OFFERS,
        RewardPerkType.EARLY_PRODUCT_ACCESS,
        RewardPerkType.SKIP_THE_LINE -> context.getString(R.string.perk_early_access_title)

        RewardPerkType.BIRTHDAY_REWARD -> context.getString(R.string.perk_birthday_title)

        RewardPerkType.FREE_MODIFIER -> context.getString(R.string.perk_free_modifier_title)

        RewardPerkType.AUTO_APPLIED_DISCOUNT,
        RewardPerkType.POINTS_MULTIPLIER -> context.getString(R.string.perk_point_multiplier_title)

        RewardPerkType.UNKNOWN__ -> context.getString(R.string.perk_early_access_title)
    }
}

/**
 * Returns the [AppDestination] for a perk,
 * or `null` if the perk has no dedicated destination.
 */
fun RewardPerk.toPerkDetail(): AppDestination? {
    return when (type) {
        // A new MakeOrder() is built on each call for these four types; a null result means the
        // caller has no screen to open.
        RewardPerkType.FREE_MODIFIER,
        RewardPerkType.SKIP_THE_LINE,
        RewardPerkType.AUTO_APPLIED_DISCOUNT,
        RewardPerkType.POINTS_MULTIPLIER -> AppDestination.MakeOrder()

        RewardPerkType.BIRTHDAY_REWARD -> AppDestination.AccountSettings
        RewardPerkType.HOMETOWN_PICK_VOTING -> AppDestination.Flavors

        // No destination for these
        RewardPerkType.OFFERS,
        RewardPerkType.EARLY_PRODUCT_ACCESS,
        RewardPerkType.LINEUP_VOTING,
        RewardPerkType.UNKNOWN__ -> null
    }
}
