/*
 * Renders the loyalty earn list from the view model's sorted perks and sends each tap to one of
 * two bottom sheets driven by remembered local state. A tap first logs a RewardViewed analytics
 * event carrying the reward type. Then it sets either the feedback pair, for the two rating reward
 * types, or the reward itself, for any other type. Each sheet reads its state and clears it
 * through its completion callback.
 */
package loyalty.screens

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.checkout3.Reward
import app.loyalty.components.FeedbackEarnSheet
import app.loyalty.components.LoyaltyEarnCrumbItemView
import app.loyalty.components.displayEarnCrumbsSheet
import app.loyalty.components.LoyaltySectionTitle
import com.talsabex.CoreApplication
import com.talsabex.R
import com.talsabex.models.events.analytics.RewardEvent
import com.talsabex.util.extensions.title
import com.customer.type.EarnRewardsType
import com.pos.type.OrderFeedbackType
import rewards.screen.RewardsViewModel

@Composable
internal fun EarnScreen(viewModel: RewardsViewModel) {
    // Starts as an empty list until the LiveData emits, so only the section title shows before the
    // first value arrives.
    val earnItems by viewModel.sortedPerks.observeAsState(emptyList())
    // A non-null reward is what the crumbs sheet receives; its dismiss callback sets this back to
    // null.
    var topUpData by remember { mutableStateOf<Reward?>(null) }

    displayEarnCrumbsSheet(topUpData) { topUpData = null }

    // Holds the order id (which may be null) and the feedback timing; null means no feedback sheet
    // is requested.
    var orderFeedbackData by remember { mutableStateOf<Pair<String?, OrderFeedbackType>?>(null) }

    // Takes the type first and the order id second, the reverse of the pair's order; both are null
    // while no feedback is pending.
    FeedbackEarnSheet(
        orderFeedbackData?.second,
        orderFeedbackData?.first,
        onComplete = {
            orderFeedbackData = null
        }
    )

    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(
            start = 15.dp,
            end = 15.dp,
            bottom = 120.dp
        )
    ) {
        item {
            LoyaltySectionTitle(
                Modifier.padding(top = 15.dp, bottom = 10.dp),
                stringResource(R.string.loyalty_earn_rewards)
            )
        }

        // The count comes from earnItems.size, so indexing by position inside the row lambda stays
        // within the current list.
        items(
            count = earnItems.size,
            contentType = { null }
        ) { position ->
            val item = earnItems[position]

            // The `as?` cast turns any non-String expiry into a null expiration date. The
            // analytics event is logged on every tap, whichever sheet then opens.
            LoyaltyEarnCrumbItemView(
                modifier = Modifier.padding(vertical = 5.dp),
                text = item.title(),
                expirationDate = item.expires as? String,
                crumbs = item.amount,
                isActive = item.earned,
                onClick = {
                    val bundle = Bundle().apply { putString("source", "receipt") }
                    bundle.putString("reward_type", item.rewardType)
                    CoreApplication.analytics.logEvent2(
                        RewardEvent.RewardViewed, bundle
                    )
                    when {
                        // For example, a RATE_YOUR_EXPERIENCE item with order id "A1" sets the
                        // pair to ("A1", RIGHT_AFTER_RECEPTION), and the crumbs sheet stays
                        // closed.
                        item.isRewardType(EarnRewardsType.RATE_YOUR_EXPERIENCE) ->
                            orderFeedbackData = item.orderId to OrderFeedbackType.RIGHT_AFTER_RECEPTION
                        item.isRewardType(EarnRewardsType.RATE_YOUR_DESSERTS) ->
                            orderFeedbackData = item.orderId to OrderFeedbackType.AFTER_EATING
                        else -> topUpData = item
                    }
                }
            )
        }
    }
}
