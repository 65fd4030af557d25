/*
 * Handles a GiftReceived deep link by fetching the sent gift card, then navigating to the rewards
 * destination with that card passed as JSON in the fragment arguments.
 */
package com.talsabex.ui.main

import com.talsabex.R
import com.talsabex.managers.CustomerDataManager
import com.talsabex.managers.DeepLink
import com.talsabex.ui.main.account.RewardsFragmentArgs
import com.talsabex.util.extensions.navigateTo
import com.talsabex.util.extensions.toJson

internal suspend fun BaseMainActivity.openGiftCardRewards(deepLink: DeepLink) {
    val sentDigitalGiftCardId = (deepLink as DeepLink.GiftReceived).sentDigitalGiftCardId
    val card = CustomerDataManager.fetchSentGiftCard(sentDigitalGiftCardId)

    // A null card means no navigation happens and the link is dropped without notice.
    if (card != null) {
        navHostFragment.navController.navigateTo(
            R.id.rewards_item,
            RewardsFragmentArgs(card.toJson()).toBundle(),
            binding.bottomNavigationView
        )
    }
}
