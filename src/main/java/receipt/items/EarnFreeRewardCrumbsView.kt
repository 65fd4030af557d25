/*
 * Shows a "this week's offers" section of loyalty rewards below a divider and heading, and hides
 * it with an animation when the list is empty. Each reward becomes one crumb row. A row's action
 * sends that same reward back through onSelected, so the caller decides what selecting a reward
 * does.
 */
package receipt.items

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.checkout3.Reward
import app.loyalty.components.LoyaltyEarnCrumbItemView
import com.talsabex.R
import com.talsabex.util.extensions.getEarnTitle
import theme.extendedTypography
import theme.grey10
import theme.pink50

@Composable
fun EarnFreeRewardCrumbsView(
    loyaltyItems: List<Reward>,
    onSelected: (Reward) -> Unit
) {
    // The whole section is visible only while at least one reward is present. Its surface
    // background and horizontal padding sit on the animated container, so an empty list animates
    // the entire block out.
    AnimatedVisibility(
        visible = loyaltyItems.isNotEmpty(),
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface)
            .padding(horizontal = 15.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // The divider comes first inside the column, so it separates the offers from whatever
            // is drawn above them.
            Divider(color = Color.grey10)
            Text(
                text = stringResource(R.string.receipts_crumbs_offers_for_week),
                modifier = Modifier
                    .padding(top = 5.dp, bottom = 10.dp),
                textAlign = TextAlign.Start,
                style = MaterialTheme.extendedTypography.label()
            )

            // There is one row per reward, in list order, and duplicate entries give duplicate
            // rows. Each onAction lambda captures its own item, so tapping the second row passes
            // the second Reward to onSelected. The `as? String` cast yields a null description
            // instead of throwing when expires holds another type.
            loyaltyItems.forEach { item ->
                LoyaltyEarnCrumbItemView(
                    modifier = Modifier,
                    textColor = Color.pink50,
                    title = getEarnTitle(item),
                    description = item.expires as? String,
                    imageUrl = item.amount,
                    isEarned = item.isEarned,
                    onAction = {
                        onSelected.invoke(item)
                    }
                )
            }
        }
    }
}
