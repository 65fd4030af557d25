/*
 * Renders a catering order receipt as a pull-to-refresh list driven by the view model's loading,
 * items and error LiveData. Each receipt item is matched by type to its own row composable. Some
 * rows change remembered local flags that open bottom sheets (a loyalty action card or a support
 * web view) or collapse rows with a shrink animation. Refreshing calls the view model's retry with
 * the context, and an error value of true shows a dialog whose dismiss and OK both write false
 * back to the view model's error.
 */
package com.talsabex.compose.receipt

import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.components.GenericSelectorView
import com.talsabex.compose.components.bottom_sheet.BottomSheet
import com.talsabex.compose.loyalty.EarnLoyaltyReferralAction
import com.talsabex.compose.loyalty.earn_loyalty_action_card.EarnLoyaltyActionCard
import com.talsabex.compose.receipt.items.EarnBonusCrumbsItemView
import com.talsabex.compose.receipt.items.OrderTotalItemView
import com.talsabex.compose.receipt.items.OrderTotalsItemView
import com.talsabex.compose.receipt.items.catering.CateringExtraInfoView
import com.talsabex.compose.receipt.items.catering.CateringOrderInfoFooterView
import com.talsabex.compose.receipt.items.catering.CateringOrderItemView
import com.talsabex.compose.receipt.items.catering.CateringReceiptHeaderView
import com.talsabex.compose.receipt.items.catering.CateringReceiptStoreInfoView
import com.talsabex.compose.receipt.items.catering.MilkAnimationReceiptView
import com.talsabex.compose.util.TalsabexWebView
import com.talsabex.models.data.LoyaltyItem
import com.talsabex.ui.main.receipt.CateringChilledInfo
import com.talsabex.ui.main.receipt.CateringExtraInfo
import com.talsabex.ui.main.receipt.CateringOrderInfo
import com.talsabex.ui.main.receipt.CateringOrderInfoFooter
import com.talsabex.ui.main.receipt.CateringReceiptFAQs
import com.talsabex.ui.main.receipt.CateringReceiptHeader
import com.talsabex.ui.main.receipt.CateringReceiptPricingBreakdown
import com.talsabex.ui.main.receipt.CateringReceiptTotal
import com.talsabex.ui.main.receipt.CateringStoreInfo
import com.talsabex.ui.main.receipt.MilkAnimationHeader
import com.talsabex.ui.main.receipt.NewReceiptDivider
import com.talsabex.ui.main.receipt.NewReceiptViewModel
import com.talsabex.ui.main.receipt.ReceiptEarnLoyaltyItems
import com.talsabex.ui.main.receipt.ReceiptOrderTotalItem
import com.talsabex.ui.main.receipt.ReceiptOrderTotalsItem
import com.talsabex.ui.main.receipt.ReceiptViewItem
import com.talsabex.util.extensions.delayFunction
import com.talsabex.util.extensions.hideKeyboard
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.pos.type.SourceType

/**
 * The opt-in is required for animateItemPlacement on the milk header row. When actions is null,
 * tapping the pricing breakdown does nothing; enableSwipeRefresh only turns the pull gesture on or
 * off, while the indicator still follows loading.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CateringReceiptScreen(
    viewModel: NewReceiptViewModel,
    actions: ReceiptActions? = null,
    enableSwipeRefresh: Boolean = true
) {
    // Before a first emission these values are null: null loading counts as not refreshing, null
    // items as an empty list, and only an explicit true error opens the dialog.
    val loading by viewModel.loading.observeAsState()
    val items by viewModel.items.observeAsState()
    val error by viewModel.error.observeAsState()
    // Remembered so the list keeps its scroll position across recompositions.
    val scrollBehaviour = rememberLazyListState()
    //WebView
    var showPopupWebView by remember {
        // Set to true by the FAQ row together with url; cleared only by the sheet's dismiss.
        mutableStateOf(false)
    }
    var url by remember {
        mutableStateOf("")
    }
    var isSmsLoyaltyItemRedeemed by remember {
        // Once true, the earn-loyalty row animates out; nothing here sets it back to false, so the
        // row stays hidden while this composable remains in composition.
        mutableStateOf(false)
    }
    // Set by tapping the milk animation header, which then collapses the same way and is never
    // shown again during this composition.
    var isMilkAnimationHeaderClick by remember { mutableStateOf(false) }
    val ctx = LocalContext.current
    val currentView = LocalView.current
    // A non-null value opens the loyalty bottom sheet; clearing it removes the sheet on the next
    // recomposition.
    var selectedLoyaltyItem: LoyaltyItem? by remember {
        mutableStateOf(null)
    }

    if (selectedLoyaltyItem != null) {
        // Dismissing hides the soft keyboard for the current view before clearing the selection.
        BottomSheet(onDismiss = {
            hideKeyboard(currentView)
            selectedLoyaltyItem = null
        }) {
            // Reading the delegated property again through let gives a local that can be smart
            // cast, which a delegated var cannot; it here is the close callback supplied by the
            // BottomSheet content lambda.
            selectedLoyaltyItem?.let { loyaltyItem ->
                if (loyaltyItem is LoyaltyItem.ReferAFriendLoyaltyItem) {
                    // Refer-a-friend items get their own referral view; every other loyalty item
                    // uses the generic action card.
                    EarnLoyaltyReferralAction(
                        onCloseAction = it
                    )
                } else {
                    // The fourth, positional argument is a callback reporting whether the action
                    // was redeemed; only a true result has any effect.
                    EarnLoyaltyActionCard(
                        loyaltyAction = loyaltyItem,
                        isSignUpItem = loyaltyItem is LoyaltyItem.DealSignUpItem,
                        onCloseAction = it,
                        { redeemed ->
                            if (redeemed) {
                                isSmsLoyaltyItemRedeemed = true
                                // The toast is scheduled through delayFunction with a 1000 ms
                                // delay, using the context captured when the screen composed.
                                delayFunction(block = {
                                    Toast.makeText(ctx, ctx.getString(R.string.crumbs_added), Toast.LENGTH_SHORT)
                                        .show()
                                }, delay = 1000L)
                            }
                        }
                    )
                }
            }
        }
    }

    if (showPopupWebView) {
        // The web view shows whatever url was last assigned; dismissing resets only the flag and
        // leaves url unchanged.
        BottomSheet(onDismiss = { showPopupWebView = false }) {
            TalsabexWebView(title = ctx.getString(R.string.customer_support), url = url, onCloseAction = it)
        }
    }

    // The indicator is driven by loading, so it stays visible until the view model sets loading
    // back to false after retry.
    SwipeRefresh(
        state = rememberSwipeRefreshState(loading ?: false),
        onRefresh = { viewModel.retry(ctx) },
        modifier = Modifier
            .background(MaterialTheme.colors.surface),
        swipeEnabled = enableSwipeRefresh
    ) {

        Box(contentAlignment = Alignment.TopStart) {
            LazyColumn(state = scrollBehaviour) {
                // Keys are list positions, so if the view model inserts or removes items, each key
                // follows the slot rather than the item, and placement animations and saved row
                // state shift with it.
                itemsIndexed(items ?: emptyList(), key = { index, _ -> index }) { _, item ->
                    when (item) {
                        // MilkAnimationHeader and CateringChilledInfo are matched by equality
                        // rather than with is, so they act as single values; types not listed in
                        // this when render nothing.
                        MilkAnimationHeader -> {
                            AnimatedVisibility(
                                visible = !isMilkAnimationHeaderClick,
                                exit = shrinkVertically()
                            ) {
                                MilkAnimationReceiptView(modifier = Modifier.animateItemPlacement()) {
                                    isMilkAnimationHeaderClick = true
                                }
                            }
                        }

                        is CateringReceiptHeader -> CateringReceiptHeaderView(item = item)

                        is CateringStoreInfo -> CateringReceiptStoreInfoView(item = item)

                        is CateringOrderInfo -> CateringOrderItemView(item = item)

                        is ReceiptEarnLoyaltyItems -> {
                            // The row stays in the list but collapses to zero height once an SMS
                            // loyalty item has been redeemed.
                            AnimatedVisibility(
                                visible = !isSmsLoyaltyItemRedeemed,
                                exit = shrinkVertically()
                            ) {
                                // Tapping an earn item stores it as the selection, which opens the
                                // bottom sheet above.
                                EarnBonusCrumbsItemView(
                                    items = item.items,
                                    onItemClick = { selectedLoyaltyItem = it }
                                )
                            }
                        }

                        CateringChilledInfo -> {
                            // A static row with a snowflake icon and the chilled-storage
                            // disclaimer text; it has no click handler.
                            GenericSelectorView(
                                modifier = Modifier.background(color = MaterialTheme.colors.background),
                                imageId = R.drawable.ic_snowflake,
                                title = ctx.getString(R.string.keep_cookies_chilled_disclaimer)
                            )
                        }

                        is CateringReceiptTotal -> OrderTotalItemView(item = ReceiptOrderTotalItem(item.totals, null, source = SourceType.CATERING))

                        is CateringReceiptPricingBreakdown -> {
                            // The totals view is built from the catering client order, and its
                            // click is forwarded to showTaxesFeesBreakdown when actions is
                            // present.
                            OrderTotalsItemView(item = ReceiptOrderTotalsItem(item.clientOrder),
                                onClick = { actions?.showTaxesFeesBreakdown() })
                        }

                        is CateringExtraInfo -> CateringExtraInfoView(item = item)

                        is CateringOrderInfoFooter -> CateringOrderInfoFooterView(item = item)

                        is CateringReceiptFAQs -> GenericSelectorView(
                            modifier = Modifier
                                .background(color = MaterialTheme.colors.background),
                            imageId = R.drawable.ic_pink_question_circle,
                            title = ctx.getString(R.string.receipt_catering_faqs_title),
                            endIcon = R.drawable.ic_chevron_right
                        ) {
                            // Tapping the FAQ row points the web view at a fixed support page and
                            // opens the sheet.
                            url = "https://bakery.example/contact"
                            showPopupWebView = true
                        }

                        is NewReceiptDivider -> Divider(modifier = Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colors.surface)
                    }
                }
            }
            // The dialog sits in the same Box above the list; clearing error in the view model is
            // what closes it.
            if (error == true) {
                AlertDialog(
                    onDismissRequest = {
                        viewModel.error.value = false
                    },
                    confirmButton = {
                        TextButton(onClick = {
                            viewModel.error.value = false
                        }) {
                            // Both the OK button and dismissing the dialog reset the error to
                            // false, and neither one retries the load.
                            Text(text = stringResource(id = R.string.ok))
                        }
                    },
                    title = {
                        Text(text = stringResource(id = R.string.oops))
                    },
                    text = {
                        Text(text = stringResource(id = R.string.receipt_error), textAlign = TextAlign.Center)
                    }
                )
            }
        }
    }
}
