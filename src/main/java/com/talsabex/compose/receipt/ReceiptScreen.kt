/*
 * Renders an order receipt as a vertical list, choosing a row composable by matching the runtime
 * type of each entry the view model publishes through LiveData. The list sits inside a
 * pull-to-refresh container whose indicator follows the view model's loading flag and whose
 * gesture calls retry. Two overlays layer on top: a bottom sheet for a chosen loyalty earning
 * item, and a modal sheet for editing a gift recipient. Rows talk back only by writing local state
 * or calling the optional actions, and a cancel dialog and an error dialog are drawn above the
 * list inside the same Box.
 */
package com.talsabex.compose.receipt

import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.AlertDialog
import androidx.compose.material.ModalBottomSheetValue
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.Lifecycle
import com.talsabex.R
import com.talsabex.compose.components.ModalSheet
import com.talsabex.compose.components.bottom_sheet.BottomSheet
import com.talsabex.compose.gifting.edit.EditRecipientScreen
import com.talsabex.compose.loyalty.EarnLoyaltyReferralAction
import com.talsabex.compose.loyalty.earn_loyalty_action_card.EarnLoyaltyActionCard
import com.talsabex.compose.receipt.items.CancelConfirmDialog
import com.talsabex.compose.receipt.items.ContactInfoItemView
import com.talsabex.compose.receipt.items.DeliveryTrackerView
import com.talsabex.compose.receipt.items.DividerItemView
import com.talsabex.compose.receipt.items.EarnBonusCrumbsItemView
import com.talsabex.compose.receipt.items.FeedbackItemView
import com.talsabex.compose.receipt.items.FooterItemView
import com.talsabex.compose.receipt.items.RecipientItemView
import com.talsabex.compose.receipt.items.RecipientListHeaderView
import com.talsabex.compose.receipt.items.RecipientListLoadingView
import com.talsabex.compose.receipt.items.LoyaltyItemView
import com.talsabex.compose.receipt.items.OrderGiftCardItem
import com.talsabex.compose.receipt.items.OrderHeaderView
import com.talsabex.compose.receipt.items.OrderItemView
import com.talsabex.compose.receipt.items.OrderPaymentMethodItemView
import com.talsabex.compose.receipt.items.OrderTotalItemView
import com.talsabex.compose.receipt.items.OrderTotalsItemView
import com.talsabex.compose.receipt.items.PaidWithItemView
import com.talsabex.compose.receipt.items.PickupItemView
import com.talsabex.compose.receipt.items.PlaceInLineItemView
import com.talsabex.compose.receipt.items.ProgressCompleteItemView
import com.talsabex.compose.receipt.items.ReceiptExtraDetailsView
import com.talsabex.compose.receipt.items.ReceiptHeaderItemView
import com.talsabex.compose.receipt.items.ShippingWhenWhereItemView
import com.talsabex.compose.receipt.items.StoreDateTimeAddressItemView
import com.talsabex.compose.receipt.items.StoreFooterItemView
import com.talsabex.compose.receipt.items.WhenWhereItemView
import com.talsabex.managers.DeepLink
import com.talsabex.models.data.LoyaltyItem
import com.talsabex.ui.main.MainActivity
import com.talsabex.ui.main.receipt.ContactInfoItem
import com.talsabex.ui.main.receipt.DeliveryTracker
import com.talsabex.ui.main.receipt.FeedbackItem
import com.talsabex.ui.main.receipt.HeaderItem
import com.talsabex.ui.main.receipt.NewReceiptOrderItem
import com.talsabex.ui.main.receipt.NewReceiptViewModel
import com.talsabex.ui.main.receipt.OrderHeader
import com.talsabex.ui.main.receipt.PickupItem
import com.talsabex.ui.main.receipt.PlaceInLine
import com.talsabex.ui.main.receipt.ProgressCompleteItem
import com.talsabex.ui.main.receipt.ReceiptDivider
import com.talsabex.ui.main.receipt.ReceiptEarnLoyaltyItems
import com.talsabex.ui.main.receipt.ReceiptExtraDetailsItem
import com.talsabex.ui.main.receipt.ReceiptFooter
import com.talsabex.ui.main.receipt.ReceiptLoyaltyItem
import com.talsabex.ui.main.receipt.ReceiptOrderGiftCardItem
import com.talsabex.ui.main.receipt.ReceiptOrderItem
import com.talsabex.ui.main.receipt.ReceiptOrderPaymentMethodItem
import com.talsabex.ui.main.receipt.ReceiptOrderTotalItem
import com.talsabex.ui.main.receipt.ReceiptOrderTotalsItem
import com.talsabex.ui.main.receipt.ReceiptPaidWithItem
import com.talsabex.ui.main.receipt.ReceiptStoreAddressAndTimeItem
import com.talsabex.ui.main.receipt.ReceiptStoreFooter
import com.talsabex.ui.main.receipt.RecipientItem
import com.talsabex.ui.main.receipt.RecipientListHeader
import com.talsabex.ui.main.receipt.RecipientListLoading
import com.talsabex.ui.main.receipt.ShippingWhenWhereItem
import com.talsabex.ui.main.receipt.WhenWhereItem
import com.talsabex.util.extensions.delayFunction
import com.talsabex.util.extensions.getActivity
import com.talsabex.util.extensions.hideKeyboard
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

/**
 * The actions parameter may be null, and every row callback routed through it then does nothing.
 * The lifecycle parameter reaches only the delivery tracker row. When enableSwipeRefresh is false,
 * the pull gesture is off, but the indicator still follows loading.
 */
@Composable
fun ReceiptScreen(
    viewModel: NewReceiptViewModel,
    actions: ReceiptActions? = null,
    lifecycle: Lifecycle? = null,
    enableSwipeRefresh: Boolean = true
) {
    // This is null until the LiveData first emits, and the refresh state below treats null as
    // false.
    val loading by viewModel.loading.observeAsState()
    // This flag belongs to this screen and is handed to CancelConfirmDialog, which reads it. The
    // store footer row sets it.
    val showCancelOrderBottomSheet = remember { mutableStateOf(false) }
    // This is null before the first emission, and the list then renders the empty list given to
    // itemsIndexed.
    val items by viewModel.items.observeAsState()
    // Only an exact true shows the error dialog, so both null and false keep it hidden.
    val error by viewModel.error.observeAsState()
    // Once a redemption sets this flag, the earn row animates away. Nothing here sets it back to
    // false, so the row stays hidden for as long as this remembered state lives.
    val smsLoyaltyRedeemed = remember { mutableStateOf(false) }
    // The list state is hoisted here so that CancelConfirmDialog can receive it along with the
    // view model.
    val listState = rememberLazyListState()
    val context = LocalContext.current
    val hostView = LocalView.current

    // A non-null value opens the loyalty bottom sheet. The earn row's tap callback sets it, and
    // dismissing the sheet clears it.
    var selectedLoyaltyItem: LoyaltyItem? by remember { mutableStateOf(null) }

    // The sheet is in the composition only while an item is selected, so clearing the selection
    // removes it on the next recomposition.
    if (selectedLoyaltyItem != null) {
        // Dismissal hides the soft keyboard through the host view before clearing the selection
        // that keeps this sheet composed.
        BottomSheet(onDismiss = {
            hostView.hideKeyboard()
            selectedLoyaltyItem = null
        }) { animatedClose ->
            selectedLoyaltyItem?.let {
                // Referral items get their own action content. Every other loyalty item goes to
                // the action card, whose second argument is true only for DealSignUpItem.
                if (it is LoyaltyItem.ReferAFriendLoyaltyItem) {
                    EarnLoyaltyReferralAction(animatedClose)
                } else {
                    EarnLoyaltyActionCard(
                        it,
                        it is LoyaltyItem.DealSignUpItem,
                        animatedClose,
                        { redeemed: Boolean ->
                            if (redeemed) {
                                // A successful redemption of any non-referral item hides the whole
                                // earn row, not just the card that was redeemed.
                                smsLoyaltyRedeemed.value = true

                                // The confirmation toast runs through delayFunction with a 1000 ms
                                // delay, using the context captured from LocalContext.
                                delayFunction({
                                    Toast.makeText(
                                        context,
                                        context.getString(R.string.crumbs_added),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }, 1000L)
                            }
                        }
                    )
                }
            }
        }
    }

    // This holds which content the modal sheet shows. It starts as null, and tapping a recipient
    // row sets it to EditRecipient.
    val modal = remember { mutableStateOf<ReceiptScreenModal?>(null) }
    // ModalSheet receives the state holder and a content lambda, and that lambda is given the
    // current target and an update function that drives the sheet's visibility.
    ModalSheet(
        modal,
        { targetModal, update ->
            when (targetModal) {
                is ReceiptScreenModal.EditRecipient -> EditRecipientScreen(
                    targetModal.giftRecipient,
                    {
                        // On completion, the sheet is hidden first, and then the recipient data is
                        // fetched again so the list can show the edited recipient.
                        update(ModalBottomSheetValue.Hidden)
                        viewModel.fetchRecipientData(context)
                    }
                )
                // A null target composes an empty Text, and any other modal subtype composes
                // nothing.
                null -> Text("")
                else -> {}
            }
        }
    ) {
        // The indicator shows while loading is true. Pulling calls retry with the current context,
        // which is the same call the feedback row's retry makes.
        SwipeRefresh(
            state = rememberSwipeRefreshState(loading ?: false),
            onRefresh = { viewModel.retry(context) },
            modifier = Modifier.background(color = Color.Black),
            swipeEnabled = enableSwipeRefresh
        ) {
            // Children of the Box stack in declaration order, so the cancel and error dialogs
            // declared after the list draw above it.
            Box(contentAlignment = Alignment.TopStart) {
                LazyColumn(
                    state = listState
                ) {
                    // Keys are list positions, not item identities. If the view model inserts an
                    // entry at index 0, every later row's key moves to a different item, so state
                    // kept under a key follows the position.
                    itemsIndexed(
                        items = items ?: emptyList(),
                        key = { index, _ -> index }
                    ) { _, item ->
                        when (item) {
                            is ContactInfoItem -> {
                                // The contact info row needs no callbacks and only displays its
                                // item.
                                ContactInfoItemView(
                                    item = item
                                )
                            }
                            is DeliveryTracker -> {
                                // The tracker gets the lifecycle as passed in, which may be null.
                                DeliveryTrackerView(
                                    item,
                                    lifecycle
                                )
                            }
                            is FeedbackItem -> {
                                // The first callback reloads the receipt through retry. The second
                                // looks up the hosting activity, casts it to MainActivity and runs
                                // the Earn deep link.
                                FeedbackItemView(
                                    item = item,
                                    { viewModel.retry(context) },
                                    { (context.getActivity() as MainActivity).executeDeeplink(DeepLink.Earn) }
                                )
                            }
                            is HeaderItem -> {
                                ReceiptHeaderItemView(
                                    item = item
                                )
                            }
                            is OrderHeader -> {
                                OrderHeaderView(
                                    item = item
                                )
                            }
                            is PickupItem -> {
                                PickupItemView(
                                    item = item,
                                    { actions?.requestImHere() }
                                )
                            }
                            is ReceiptEarnLoyaltyItems -> AnimatedVisibility(
                                visible = !smsLoyaltyRedeemed.value,
                                exit = shrinkVertically()
                            ) {
                                // Tapping a loyalty entry stores it in selectedLoyaltyItem, which
                                // makes the bottom sheet above appear.
                                EarnBonusCrumbsItemView(
                                    loyaltyItems = item.items,
                                    { selectedLoyaltyItem = it }
                                )
                            }
                            is PlaceInLine -> {
                                PlaceInLineItemView(
                                    item = item
                                )
                            }
                            // ProgressCompleteItem, ReceiptDivider, ReceiptFooter and
                            // RecipientListLoading are matched by equality against a single value
                            // rather than by type check.
                            ProgressCompleteItem -> {
                                ProgressCompleteItemView()
                            }
                            ReceiptDivider -> {
                                DividerItemView()
                            }
                            ReceiptFooter -> {
                                FooterItemView()
                            }
                            is ReceiptLoyaltyItem -> {
                                LoyaltyItemView(
                                    item = item
                                )
                            }
                            is ReceiptOrderGiftCardItem -> {
                                // The gift card row forwards its video argument to
                                // actions.openVideoPlayer.
                                OrderGiftCardItem(
                                    item = item
                                ) { actions?.openVideoPlayer(it) }
                            }
                            is NewReceiptOrderItem -> {
                                // A when statement takes the first branch that matches. If a
                                // NewReceiptOrderItem were also a ReceiptOrderItem, this branch
                                // would handle it, and OrderItemView is called with each type.
                                OrderItemView(
                                    item = item
                                )
                            }
                            is ReceiptOrderItem -> {
                                OrderItemView(
                                    item = item
                                )
                            }
                            is ReceiptOrderPaymentMethodItem -> {
                                OrderPaymentMethodItemView(
                                    item = item
                                )
                            }
                            is ReceiptOrderTotalItem -> {
                                OrderTotalItemView(
                                    item = item
                                )
                            }
                            is ReceiptOrderTotalsItem -> {
                                // The totals row's callback asks actions to show the taxes and
                                // fees breakdown.
                                OrderTotalsItemView(
                                    item = item,
                                    { actions?.showTaxesFeesBreakdown() }
                                )
                            }
                            is ReceiptPaidWithItem -> {
                                PaidWithItemView(
                                    item = item
                                )
                            }
                            is ReceiptExtraDetailsItem -> {
                                ReceiptExtraDetailsView(
                                    item = item
                                )
                            }
                            is ReceiptStoreAddressAndTimeItem -> {
                                StoreDateTimeAddressItemView(
                                    item = item
                                )
                            }
                            is ReceiptStoreFooter -> {
                                // The footer's callback opens CancelConfirmDialog only through the
                                // shared flag, without calling the view model directly.
                                StoreFooterItemView(
                                    item = item,
                                    {
                                        // Reset first so the dialog is shown again even if the flag was already set
                                        showCancelOrderBottomSheet.value = false
                                        showCancelOrderBottomSheet.value = true
                                    }
                                )
                            }
                            is ShippingWhenWhereItem -> {
                                // The shipping variant is checked before the plain when/where
                                // branch, so if an item matched both types, the shipping view
                                // would render it.
                                ShippingWhenWhereItemView(
                                    item = item
                                )
                            }
                            is WhenWhereItem -> {
                                WhenWhereItemView(
                                    item = item
                                )
                            }
                            is RecipientItem -> RecipientItemView(
                                recipient = item.recipient,
                                { modal.value = ReceiptScreenModal.EditRecipient(item.recipient) }
                            )
                            is RecipientListHeader -> RecipientListHeaderView(
                                size = item.size
                            )
                            // The else branch renders nothing, so any item type without a branch
                            // above produces an empty row in the list.
                            RecipientListLoading -> RecipientListLoadingView()
                            else -> {}
                        }
                    }
                }

                // The dialog reads the flag from inside the Box, so it overlays the list while the
                // flag is set.
                CancelConfirmDialog(showCancelOrderBottomSheet, viewModel, listState)

                // The error dialog is composed only while error is true.
                if (error == true) {
                    // Both dismissing the dialog and tapping Okay write false back to
                    // viewModel.error. The observed state then becomes false, and the dialog
                    // leaves the composition.
                    AlertDialog(
                        onDismissRequest = {
                            viewModel.error.value = false
                        },
                        confirmButton = {
                            TextButton(onClick = {
                                viewModel.error.value = false
                            }
                            ) {
                                // These dialog strings are literals, while the redemption toast
                                // text comes from the string resource crumbs_added.
                                Text("Okay")
                            }
                        },
                        title = {
                            Text("Uh Oh")
                        },
                        text = {
                            Text("Something went wrong")
                        }
                    )
                }
            }
        }
    }
}
