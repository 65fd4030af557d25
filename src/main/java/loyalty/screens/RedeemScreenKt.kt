/*
 * Shows the loyalty rewards tab as one lazy list built from RewardsViewModel LiveData: a points
 * header, then vouchers, redeemable products and earn-crumbs entries, each section present only
 * when its list is non-empty. Two remembered selections drive the sheets. `selectedReward` feeds
 * `displayEarnCrumbsSheet`, and `selectedItem` opens a modal sheet that hosts `RedeemRewardScreen`
 * with a view model for that product. Confirming a redemption writes the product into
 * `OrderManager` and then asks `MainActivity`'s deep link handler to open the ordering flow.
 */
package loyalty.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cart.OrderManager
import app.checkout3.Reward
import app.loyalty.components.LoyaltyOfferItemView
import app.loyalty.components.LoyaltyRewardItemView
import app.loyalty.components.displayEarnCrumbsSheet
import app.loyalty.components.earnCrumbsItems
import app.loyalty.components.LoyaltyCrumbInfoView
import app.navigation4.AppDestination
import bottomsheet.compose.ModalBottomSheet
import com.talsabex.R
import com.talsabex.ui.main.MainActivity
import com.talsabex.util.extensions.findAppCompatActivity
import com.talsabex.util.extensions.backgroundColorFromHex
import com.talsabex.util.extensions.formatWithCommas
import com.talsabex.util.extensions.parseTimeFlexible
import com.talsabex.util.extensions.rewardProductId
import com.customer.RewardsSummaryQuery
import talsabex.loyalty.redeemreward.RedeemRewardScreen
import rewards.screen.RewardsViewModel

@Composable
fun RedeemView(viewModel: RewardsViewModel) {
    val context = LocalContext.current
    // The screen must be hosted in a `MainActivity`, or this cast throws; `mainActivity` is only
    // used later by the redeem action to navigate.
    val mainActivity = context.findAppCompatActivity() as MainActivity

    // Observe ViewModel state
    val vouchers by viewModel.vouchers.observeAsState(initial = emptyList())
    val products by viewModel.rewardsProducts.observeAsState(initial = emptyList())
    // `summary` has no initial value, so it is null until the first emission, and the header then
    // falls back to an empty name and zero points.
    val summary by  viewModel.rewardSummary.observeAsState()
    val tiers by   viewModel.sortedPerks.observeAsState(initial = emptyList())
    // `redeemEnable` becomes `showCompleted` for the earn-crumbs list, and the toggle callback
    // below flips it through `setEnabled`.
    val redeemEnable by viewModel.enabled.observeAsState(initial = false)
    val redeemActive by viewModel.hasActivePerks.observeAsState(initial = false)

    // A non-null value here is the earn-crumbs entry whose detail sheet is shown; it is set from
    // the `earnCrumbsItems` callback and reset to null on close.
    var selectedReward by remember { mutableStateOf<Reward?>(null) }




    // Called on every recomposition, including while `selectedReward` is null, so sheet visibility
    // follows that state alone.
    displayEarnCrumbsSheet(
        reward = selectedReward,
        onClose = {
            selectedReward = null
        }
    )

    // Selected item (for bottom sheet)
    var selectedItem by remember { mutableStateOf<RewardsSummaryQuery.RewardsProduct?>(null) }

    // The sheet exists only while a product is selected; dismissing it sets `selectedItem` back to
    // null, which removes the sheet on the next recomposition.
    if (selectedItem != null) {
        ModalBottomSheet(
            onDismiss = { selectedItem = null}
        ) { close ->
            val vm: talsabex.loyalty.redeemreward.RewardsViewModel = viewModel(
                key = "redeem_reward_${selectedItem!!.rewardProductId()}",
                factory = object : ViewModelProvider.Factory {
                    // `viewModel()` calls this factory only when the current store owner has no
                    // `RewardsViewModelRedeemReward` for this product's key yet. Later calls with
                    // the same key get back the stored instance for that product.
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        // `create` is generic, so the cast is unchecked; `modelClass` here is the
                        // redeemreward `RewardsViewModel`, inferred from the declared type of
                        // `vm`.
                        @Suppress("UNCHECKED_CAST")
                        return talsabex.loyalty.redeemreward.RewardsViewModel(selectedItem!!.rewardProductId()) as T
                    }
                }
            )

            // The action first clears both the voucher and the reward product and then assigns the
            // selected product, so a voucher chosen earlier is not carried into the order. It
            // navigates before `close()`, because `selectedItem` must still hold the product when
            // it is read.
            RedeemRewardScreen(viewModel = vm,  onClose = close, onAction = {
                // attach chosen product into order context
                OrderManager.selectedVoucher = null
                OrderManager.selectedRewardProduct = null
                OrderManager.selectedRewardProduct = selectedItem
                // Navigate to ordering flow
                mainActivity.deepLinkHandler.handleAction(AppDestination.MakeOrder())
                close()
            })
        }
    }

    // The 120dp bottom padding leaves room below the last earn-crumbs entry.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth(),
        contentPadding = PaddingValues(

            start = 15.dp,
            top = 0.dp,
            end = 15.dp,
            bottom = 120.dp
        )
    ) {
        item {
            // `backgroundColorFromHex` is called on a nullable receiver, so it also runs before
            // the summary has loaded.
            val colorInt = summary?.currentTier.backgroundColorFromHex()
            val tierImageUrl = summary?.currentTier?.rewardTier?.badgeImageUrl
            val name = summary?.userFullName ?: ""
            val currentTotalPoint = summary?.currentTotalPoints ?: 0
            val pointsToExpire = summary?.nextPointExpirationEvent?.points ?: 0
            // The date is parsed only when an expiration time exists and stays null otherwise; a
            // missing event also gives `pointsToExpire` the value 0.
            val pointToExpireDate = summary?.nextPointExpirationEvent?.expiresAt?.let { it.parseTimeFlexible() }
            val rewardToEarn = summary?.currentTier?.rewardTier?.pointsPerDollarSpent

            LoyaltyCrumbInfoView(
                backgroundColor = colorInt,
                imageUrl = tierImageUrl,
                userName = name,
                points = currentTotalPoint,
                crumbCount = pointsToExpire,
                date = pointToExpireDate,
                compactCount = rewardToEarn,
                amountCents =  100
            )
        }
        // The section title is its own list item, so it scrolls with the voucher rows but is not
        // keyed to any of them.
        if (vouchers.isNotEmpty()) {
            item {
                Spacer(modifier = Modifier.height(20.dp))
                Text("Vouchers", fontSize = 14.sp, fontWeight = FontWeight.Bold)
                Spacer(modifier = Modifier.height(4.dp))
            }

            // Lazy list keys must be unique, so two vouchers with the same `voucherId` would make
            // the list throw at runtime.
            items(
                items = vouchers,
                key = { it.voucherId },
                contentType = { null as Any? }
            ) { product ->
                LoyaltyOfferItemView(
                    modifier = Modifier.padding(top =  10.dp),
                    imageUrl = product.products?.firstOrNull()?.talsabexSlimProduct?.dynamicImage,
                    title = product.name ?: "",
                    description = product.description ?: "",
                ) { }

                Divider(modifier = Modifier.padding(top = 10.dp))
            }
        }

        if (products.isNotEmpty()) {
            item {
                Spacer(modifier = Modifier.height(20.dp))
                Text("Redeem Options", fontSize = 14.sp, fontWeight = FontWeight.Bold)
                Spacer(modifier = Modifier.height(4.dp))
            }

            // The index is ignored here. The key comes from the nested `rewardProductId`, and it
            // must be unique across `products` just as the voucher keys are.
            itemsIndexed(
                items = products,
                key = { _, it -> it.product.rewardProduct.rewardProductId },
                contentType = { _, _ -> null as Any? }
            ) { _, product ->
                Row(verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement =  Arrangement.Start,
                    modifier =  Modifier.padding(top =  10.dp)
                ) {
                    // Tapping a row stores the whole `RewardsProduct` in `selectedItem`, which
                    // opens the redeem sheet above. A product with `canRedeem` false is passed as
                    // `disabled`.
                    LoyaltyRewardItemView(
                        imageUrl = product.product.rewardProduct.product.image,
                        title = product.product.rewardProduct.product.name ?: "",
                        description = stringResource(
                            R.string.loyalty_redeem_reward_points,
                            product.product.rewardProduct.pointCost.formatWithCommas()
                        ),
                        disabled = !product.canRedeem,
                        onClick = {
                            selectedItem = product
                        }
                    )
                    Divider(modifier = Modifier.padding(top = 10.dp))
                }
            }

            // The trailing spacer separates the redeem options from the earn-crumbs header, which
            // has no top spacer of its own.
            item {
                Spacer(modifier = Modifier.height(20.dp))
            }
        }

        if (tiers.isNotEmpty()) {
            item {
                Text("Earn Crumbs", fontSize = 14.sp, fontWeight = FontWeight.Bold)
                Spacer(modifier = Modifier.height(4.dp))
            }

            // `earnCrumbsItems` adds its rows straight into this `LazyColumn`. The toggle inverts
            // the value observed in this composition, so each tap switches between showing and
            // hiding completed entries.
            earnCrumbsItems(
                earnCrumbList = tiers,
                showCompleted = redeemEnable,
                showToggle = redeemActive,
                displayEarnCrumbsSheet = { reward -> selectedReward = reward },
                toggleShowCompleted = { viewModel.setEnabled(!redeemEnable) }
            )
        }
    }
}
