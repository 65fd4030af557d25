/*
 * Shows an order's loyalty strip: it observes the rewards view model's LiveData as Compose state
 * and works out a projected point balance from the current total minus the cost of rewards already
 * selected. It then draws a header coloured by the current tier above a horizontally scrolling row
 * of voucher offers followed by reward products. Vouchers are matched to selections through the
 * view model's productList and rewards through its categoryList. Taps are only forwarded through
 * onOfferClick and onRewardClick, so any change to the selection must come back through those
 * LiveData streams.
 */
package app.loyalty.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.components.rememberResizedImagePainter
import app.ui.modifiers.containerStyle
import com.talsabex.R
import com.talsabex.util.extensions.backgroundColorFromHex as backgroundColorOfCurrentTier
import com.talsabex.util.extensions.formatWithCommas
import com.talsabex.util.extensions.isNullOrZero
import com.talsabex.util.extensions.rewardProductId as rewardKey
import com.customer.RewardsSummaryQuery
import com.pos.fragment.TalsabexVoucher
import theme.appTypography
import theme.Grey10 as grey10

@Composable
fun OrderRewardsView(
    modifier: Modifier = Modifier,
    viewModel: RewardsViewModel = viewModel(),
    onOfferClick: (TalsabexVoucher) -> Unit,
    onRewardClick: (RewardsSummaryQuery.RewardsProduct) -> Unit,
) {
    // The voucher and eligible lists start as empty lists, so they are never null here; the
    // summary, loading and selection states stay null until their LiveData first emits.
    val vouchers by viewModel.availableVouchers.observeAsState(
        initial = emptyList<TalsabexVoucher>(),
    )
    val eligible by viewModel.eligibleRewards.observeAsState(
        initial = emptyList<RewardsSummaryQuery.RewardsProduct>(),
    )
    val rewardSummary by viewModel.rewardSummary.observeAsState()
    val isLoading by viewModel.loadingState.observeAsState()
    val selectedOffer by viewModel.productList.observeAsState()
    val selectedRewards by viewModel.categoryList.observeAsState()

    // Points left after subtracting the rewards already selected for this order
    val currentRewardSummary = rewardSummary
    // For example, a total of 500 points with selected rewards costing 150 and 100 gives 250.
    // Without a summary the value is 0, which disables every unselected reward whose cost is above
    // zero.
    val projectedPoints =
        if (currentRewardSummary != null) {
            currentRewardSummary.currentTotalPoints -
                eligible.filter {
                    // Rewards are counted by list membership (equality) here, while the selected
                    // flag in the row below compares rewardKey values.
                    selectedRewards?.contains(it) == true
                }.sumOf {
                    it.product.rewardProduct.pointCost
                }
        } else {
            0
        }
    val tier = rewardSummary?.currentTier

    // A null loading state counts as not finished, so nothing shows before the first emission.
    // Once loading is done, at least one redeemable reward or any voucher is needed to show the
    // strip.
    val showView =
        isLoading == false && (eligible.any { it.canRedeem } || vouchers.isNotEmpty())

    AnimatedVisibility(
        visible = showView,
        modifier = modifier,
        enter = slideInVertically(initialOffsetY = { -it }),
    ) {
        Column(
            modifier =
                Modifier
                    .containerStyle()
                    .padding(start = 15.dp, top = 20.dp, end = 15.dp),
        ) {
            // Drawing the header at zIndex 1 over the row below, which is shifted up 1dp, hides
            // the top edge of that row's border under the header.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .zIndex(1f)
                        .background(
                            color = tier.backgroundColorOfCurrentTier(),
                            shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
                        )
                        .padding(horizontal = 15.dp, vertical = 5.dp),
            ) {
                Text(
                    text = stringResource(R.string.order_rewards_title),
                    modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
                    style = MaterialTheme.appTypography.sectionTitle,
                )
                // The points badge and amount are left out when the projected balance is zero.
                if (projectedPoints.isNullOrZero() == false) {
                    Row(
                        modifier =
                            Modifier
                                .padding(horizontal = 8.dp, vertical = 4.dp)
                                .align(Alignment.CenterVertically),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A null tier or reward tier passes a null URL to the painter.
                        Image(
                            painter = rememberResizedImagePainter(tier?.rewardTier?.badgeImageUrl),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                        )
                        Text(
                            text = stringResource(R.string.crumbs_amount, projectedPoints.formatWithCommas()),
                            style = MaterialTheme.appTypography.pointsText,
                        )
                    }
                }
            }

            LazyRow(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .offset(y = (-1).dp)
                        .zIndex(0f)
                        .border(
                            width = 1.dp,
                            color = Color.grey10,
                            shape = RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp),
                        )
                        .padding(top = 10.dp)
                        .animateContentSize(),
            ) {
                // The 15dp spacers at both ends inset the first and last cards inside the
                // scrolling area.
                item {
                    Spacer(modifier = Modifier.width(15.dp))
                }
                // Each voucher shows the dynamic image of its first product, with missing names
                // and descriptions shown as empty text. Vouchers are never disabled, and a voucher
                // counts as selected when any selected entry has the same voucherId.
                items(vouchers) { v ->
                    val image =
                        v.products?.firstOrNull()?.talsabexSlimProduct?.dynamicImage
                    val name = v.name ?: ""
                    val description = v.description ?: ""
                    val isSelected =
                        selectedOffer?.find { it.voucherId == v.voucherId } != null
                    OrderRewardsOfferItem(
                        modifier = Modifier.animateItem(),
                        image = image,
                        name = name,
                        description = description,
                        selected = isSelected,
                        disabled = false,
                        onClick = { onOfferClick.invoke(v) },
                    )
                }
                // Rewards are keyed by rewardProductId so animateItem can follow them as the list
                // changes; Compose requires these keys to be unique within the row.
                itemsIndexed(
                    items = eligible ?: emptyList(),
                    key = { _, productItem -> productItem.product.rewardProduct.rewardProductId },
                ) { _, productItem ->
                    val image =
                        productItem.product.rewardProduct.product.image
                    val name = productItem.product.rewardProduct.product.name ?: ""
                    // The reward's description line shows its point cost in the same format as the
                    // header balance.
                    val description =
                        stringResource(
                            R.string.crumbs_amount,
                            productItem.product.rewardProduct.pointCost.formatWithCommas(),
                        )
                    val isSelected =
                        selectedRewards?.find { it.rewardKey() == productItem.rewardKey() } != null
                    // Not selected, and not redeemable or costs more than the points still available
                    val isDisabled =
                        !isSelected && (!productItem.canRedeem ||
                            productItem.product.rewardProduct.pointCost > projectedPoints)
                    OrderRewardsOfferItem(
                        modifier = Modifier.animateItem(),
                        image = image,
                        name = name,
                        description = description,
                        selected = isSelected,
                        disabled = isDisabled,
                        onClick = { onRewardClick.invoke(productItem) },
                    )
                }
                // The trailing spacer matches the leading one, so the last card ends 15dp from the
                // row's edge.
                item {
                    Spacer(modifier = Modifier.width(15.dp))
                }
            }
        }
    }
}
