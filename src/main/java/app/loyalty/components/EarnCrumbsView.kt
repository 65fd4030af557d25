/*
 * Adds the earn crumbs section to a lazy list: a header, one row per reward, and an optional
 * toggle at the end. Rows for earned rewards are hidden with an animation unless showCompleted is
 * set. A tap on a row hands that reward to displayEarnCrumbsSheet, and the caller decides what to
 * open.
 */
package app.loyalty.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.checkout3.Reward
import com.talsabex.R
import com.talsabex.util.extensions.title

/**
 * The caller owns both flags; this function only reads them and reports taps through the two
 * callbacks.
 */
fun LazyListScope.earnCrumbsItems(
    earnCrumbList: List<Reward>,
    showCompleted: Boolean,
    showToggle: Boolean,
    displayEarnCrumbsSheet: (Reward) -> Unit,
    toggleShowCompleted: () -> Unit
) {
    // Header for Earn Crumbs section
    item(content = EarnCrumbsSingletons.earnCrumbsLambda1)

    // List of Reward items
    items(earnCrumbList.size) { index ->
        val reward = earnCrumbList[index]

        // A slot is always emitted for every reward, so the item count stays earnCrumbList.size.
        // Only visibility changes: with showCompleted false and reward.earned true, visible is
        // false and the row animates out.
        AnimatedVisibility(
            visible = showCompleted || !reward.earned,
            modifier = Modifier.fillMaxWidth()
        ) {
            LoyaltyEarnCrumbItemView(
                text = reward.title(),
                crumbs = reward.amount,
                isActive = reward.earned,
                modifier = Modifier.padding(vertical = 5.dp),
                onClick = {
                    displayEarnCrumbsSheet(reward)
                }
            )
        }
    }

    // Show toggle for showing/hiding completed rewards
    if (showToggle) {
        // The click only calls toggleShowCompleted, so the rows and the toggle's expanded state
        // change only after the caller recomposes with a new showCompleted.
        item {
            LoyaltyShowAllTextView(
                showText = stringResource(R.string.show_all_rewards),
                hideText = stringResource(R.string.hide_completed_rewards),
                expanded = showCompleted,
                onClick = toggleShowCompleted,
                modifier = Modifier.padding(top = 16.dp)
            )
        }
    }
}
