package app.whatsnew

import com.talsabex.R

/**
 * The what's-new sheets. Each lists, in order, the pages that WhatsNewRootScreen shows; a page whose
 * description holds a link names its text in descriptionLink.
 */
enum class WhatsNewType(val items: List<WhatsNewItem>) {
    REWARDS(
        listOf(
            WhatsNewItem(R.drawable.rewards_app_bar_image, R.string.whats_new_rewards_tiers_title, R.string.whats_new_rewards_tiers_desc),
            WhatsNewItem(R.drawable.loyalty_crumbs_earned_promo, R.string.whats_new_rewards_earn_title, R.string.whats_new_rewards_earn_desc, R.string.name_selected_whats_new),
        )
    ),
}
