/*
 * Shows an order receipt as a pull-to-refresh list of entries that ReceiptViewModel builds and
 * publishes through LiveData, choosing a view for each entry by its type. Taps in the list either
 * call the view model or set local flags, and those flags open sheets and dialogs composed in the
 * same function. Closing a reward or feedback sheet clears its flag and reloads the receipt.
 * Errors posted to the view model's errorMessage appear as a dialog until dismissed, and
 * confirming a cancellation calls cancelOrder and scrolls back to the top.
 */
package app.receipt

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.location.BrandPullToRefreshLoadingIndicator
import app.receipt2.ArrivalButtonEntry
import app.receipt2.CancelOrderEntry
import app.receipt2.CateringHandlingInstructionsItem
import app.receipt2.ContactEntry
import app.receipt2.DriverInfoItem
import app.receipt2.DeliveryInstructionsItem
import app.receipt2.DeliveryStatusEntry
import app.receipt2.DividerItem
import app.receipt2.FooterEntry
import app.receipt2.GiftCardEntry
import app.receipt2.HelpEntry
import app.receipt2.ImageItem
import app.receipt2.NoticeEntry
import app.receipt2.OrderErrorType2
import app.receipt2.OrderLinesEntry
import app.receipt2.OrderNoteEntry
import app.receipt2.PaymentEntry
import app.receipt2.PickupTimeEntry
import app.receipt2.PromoEntry
import app.receipt2.ReceiptItem
import app.receipt2.ReceiptViewModel
import app.receipt2.RefundItem
import app.receipt2.ReorderEntry
import app.receipt2.RewardListItem
import app.receipt2.SpacerItem
import app.receipt2.SpacerEntry
import app.receipt2.StoreInfoEntry
import app.receipt2.TipEntry
import app.receipt2.TotalsEntry
import app.receipt2.DeliveryTrackerItem
import app.receipt2.VehiclePickerItem
import app.receipt2.WhenWhereItem
import app.receipt2.ReceiptOrderItem
import app.receipt2.GiftCardOrderItems
import app.receipt2.NoteItem
import app.receipt2.ReceiptSummaryItem
import app.receipt2.PaymentMethodItem
import app.receipt2.InfoFooterItem
import app.receipt.catering.CateringHandlingInstructionsItemView
import app.receipt.delivery.DriverInfoView
import app.receipt.delivery.DeliveryInstructionsItemView
import app.receipt.delivery.DeliveryStatusBarView
import app.receipt.delivery.DeliveryTrackerItemView
import app.receipt.details.NoticeView
import app.receipt.details.OrderNoteView
import app.receipt.details.StoreInfoView
import app.receipt.items.ArrivalButtonView
import app.receipt.items.CancelOrderView
import app.receipt.items.ContactView
import app.receipt.items.FooterView
import app.receipt.items.GiftCardView
import app.receipt.items.HelpView
import app.receipt.items.OrderLinesView
import app.receipt.items.PaymentView
import app.receipt.items.PickupTimeItemView
import app.receipt.items.PickupCheckInView
import app.cart2.whenWhereItem
import app.receipt.items.PromoView
import receipt.items.RefundItemView
import app.receipt.items.ReorderView
import app.receipt.items.RewardsView
import app.receipt.items.TipView
import app.receipt.items.TotalsView
import app.receipt.rewards.ReceiptRewardsDialog
import app.loyalty.components.FeedbackEarnSheet
import app.loyalty.components.displayEarnCrumbsSheet
import app.compose.dialog.BrandDialog
import bottomsheet.compose.BottomSheet
import com.talsabex.CoreApplication
import app.navigation4.AppDestination
import receipt.items.ImageItemView
import app.checkout3.Reward
import app.di2.BaseApplication
import com.talsabex.R
import com.talsabex.models.events.analytics.ReceiptEvent
import com.talsabex.models.events.analytics.RewardEvent
import com.talsabex.ui.main.MainActivity
import com.customer.type.EarnRewardsType
import com.pos.type.OrderFeedbackType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import theme.brandTypography
import theme.dividerColor
import com.talsabex.models.events.analytics.AnalyticsEvent

/**
 * Needs a host whose LocalContext is a MainActivity, because the reorder tap casts the context to
 * it and any other context throws ClassCastException there. onActionClick, when given, runs before
 * the reorder navigation starts.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ReceiptScreen(
    viewModel: ReceiptViewModel,
    enabled: Boolean = true,
    onActionClick: (() -> Unit)? = null
) {
    // Used only by the reorder handler, which casts it to MainActivity to reach its
    // deepLinkHandler.
    val context = LocalContext.current
    // Until a LiveData has a value, observeAsState gives the initial value passed here: false for
    // the two flags and null for the items and the error, and a null error shows no dialog.
    val refreshing by viewModel.refreshing.observeAsState(false)
    val isCancelled by viewModel.isCancelled.observeAsState(false)
    val displayItems by viewModel.displayItems.observeAsState()
    val errorType by viewModel.errorMessage.observeAsState()

    // These flags are held with remember, not rememberSaveable, so an open sheet or dialog closes
    // again if the activity is recreated.
    var cancelDialogShown by remember { mutableStateOf(false) }
    var orderCancelShown by remember { mutableStateOf(false) }
    var rewardSheetShown by remember { mutableStateOf(false) }
    var rewardType by remember { mutableStateOf<OrderFeedbackType?>(null) }
    var reward by remember { mutableStateOf<Reward?>(null) }
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // Read as a plain property, not observed as state, so the effect below sees the value present
    // on the first composition.
    val arrivalNotified = viewModel.isArrivalNotified

    // reward and rewardType are only set by a reward tap in the list; each dismiss callback clears
    // its value first and then calls refreshReceipt so the receipt shows the result.
    displayEarnCrumbsSheet(reward) { reward = null; viewModel.refreshReceipt() }
    FeedbackEarnSheet(rewardType, viewModel.orderOrReceiptId) { rewardType = null; viewModel.refreshReceipt() }
    // ContactEntry opens this sheet by setting cancelDialogShown, and dismissing it sets the flag
    // back to false.
    if (cancelDialogShown) BottomSheet({ cancelDialogShown = false }) { }
    // Reads receiptLive.value directly, so the dialog is shown only when the flag is set and the
    // current receipt already has a rewardSummary; with no summary the flag stays true but nothing
    // appears.
    if (rewardSheetShown) viewModel.receiptLive.value?.rewardSummary?.let { ReceiptRewardsDialog(it) { rewardSheetShown = false } }

    // Keyed on Unit, so it runs once each time the screen enters composition. After 500 ms it
    // opens the rewards dialog and clears isArrivalNotified, so a later visit to the screen does
    // not open it again.
    LaunchedEffect(Unit) {
        if (arrivalNotified && !isCancelled) {
            delay(500)
            rewardSheetShown = true
            viewModel.isArrivalNotified = false
        }
    }

    // The spinner follows the refreshing LiveData, and a pull gesture calls refreshWithSpinner,
    // which is expected to set that value back to false when done.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = refreshing,
        onRefresh = { viewModel.refreshWithSpinner() }
    )

    Box(Modifier.pullRefresh(pullRefreshState)) {
        // Two boxes with equal weight split the screen height in half. The lower half is painted
        // with the theme background only when there are items, so that colour shows behind the
        // lower part of the list.
        Column(Modifier.fillMaxSize()) {
            Box(Modifier.fillMaxWidth().weight(1f))
            if (!displayItems.isNullOrEmpty()) {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .background(MaterialTheme.colors.background)
                )
            }
        }

        // The bottom content padding adds 250 dp of empty space after the last entry, so the final
        // entries can be scrolled clear of the screen's bottom edge.
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(bottom = 250.dp)
        ) {
            // A null list, before the view model has posted anything, draws no entries.
            val items: List<ReceiptItem> = displayItems.orEmpty()

            // Items are keyed by their position in the list
            itemsIndexed(items, key = { index, _ -> index }) { _, item ->
                when (item) {
                    is SpacerEntry -> SpacerItem()
                    is ImageItem -> ImageItemView(item)
                    is DeliveryTrackerItem -> DeliveryTrackerItemView(item, viewModel)
                    is StoreInfoEntry -> StoreInfoView(item.store)
                    is RefundItem -> RefundItemView(item)
                    is NoticeEntry -> NoticeView(
                        Modifier.padding(start = 15.dp, end = 15.dp, bottom = 15.dp),
                        stringResource(item.titleRes),
                        stringResource(item.messageRes),
                        item.icon
                    )
                    is DeliveryStatusEntry -> DeliveryStatusBarView(item.status)
                    is DriverInfoItem -> DriverInfoView(item.deliveryInfo)
                    is DeliveryInstructionsItem -> DeliveryInstructionsItemView(item.instructions)
                    is VehiclePickerItem -> VehiclePickerItemView(
                        item,
                        { viewModel.selectCarColor(it) },
                        { viewModel.selectCarType(it) },
                        { viewModel.selectCarMake(it) }
                    )
                    is PickupTimeEntry -> PickupTimeItemView(item, viewModel)
                    // What ReceiptViewModel builds, drawn by the views of the entries that stand for them.
                    // When and where the order goes (the store, or the delivery address), then a pickup's check-in.
                    is WhenWhereItem -> Column {
                        // Reuses whenWhereItem from the cart package, and the pickup check-in view
                        // below receives the view model so it can act on the order.
                        whenWhereItem(item)
                        PickupCheckInView(item.pickupInfo, viewModel)
                    }
                    is ReceiptOrderItem -> OrderLinesView(OrderLinesEntry(listOf(item.item), item.currency))
                    is GiftCardOrderItems -> GiftCardView(GiftCardEntry(item.item, item.currency))
                    is NoteItem -> OrderNoteView(item.note)
                    is ReceiptSummaryItem -> TotalsView(TotalsEntry(item.receipt))
                    is PaymentMethodItem -> PaymentView(PaymentEntry(item.paymentMethod, item.currency))
                    is InfoFooterItem -> FooterView()
                    is FooterEntry -> FooterView()
                    is HelpEntry -> HelpView()
                    is OrderLinesEntry -> OrderLinesView(item)
                    is TotalsEntry -> TotalsView(item)
                    is ArrivalButtonEntry -> ArrivalButtonView { viewModel.markCustomerArrived() }
                    is PaymentEntry -> PaymentView(item)
                    is OrderNoteEntry -> OrderNoteView(item.note)
                    is CateringHandlingInstructionsItem -> CateringHandlingInstructionsItemView(item)
                    is TipEntry -> TipView(item)
                    is PromoEntry -> PromoView(item)
                    is GiftCardEntry -> GiftCardView(item)
                    is ReorderEntry -> ReorderView(item) {
                        // Order matters: the caller's callback runs first, then reorderRequested
                        // is posted, which is delivered on the main thread later, then the
                        // MakeOrder destination is handled through the MainActivity deep-link
                        // handler.
                        onActionClick?.invoke()
                        viewModel.reorderRequested.postValue(true)
                        (context as MainActivity).deepLinkHandler.handleAction(AppDestination.MakeOrder())
                    }
                    is ContactEntry -> ContactView { cancelDialogShown = true }
                    is CancelOrderEntry -> CancelOrderView(item) { orderCancelShown = true }
                    is DividerItem -> Divider(
                        Modifier.background(MaterialTheme.colors.background),
                        color = Color.dividerColor()
                    )
                    is SpacerItem -> Spacer(
                        Modifier
                            .background(MaterialTheme.colors.background)
                            .height(item.height)
                            .fillMaxWidth()
                    )
                    is RewardListItem -> RewardsView(item.rewards) {
                        // Each reward tap is logged with source "receipt" and the reward's type
                        // before it is routed.
                        val bundle = Bundle()
                        bundle.putString("source", "receipt")
                        bundle.putString("reward_type", it.rewardType)
                        CoreApplication.analytics.logEvent2(RewardEvent.RewardViewed, bundle)
                        // Rate-your-experience rewards open the feedback sheet as
                        // RIGHT_AFTER_RECEPTION, rate-your-desserts rewards open it as
                        // AFTER_EATING, and any other reward is stored in reward, which
                        // displayEarnCrumbsSheet receives.
                        if (it.isRewardType(EarnRewardsType.RATE_YOUR_EXPERIENCE)) {
                            rewardType = OrderFeedbackType.RIGHT_AFTER_RECEPTION
                        } else if (it.isRewardType(EarnRewardsType.RATE_YOUR_DESSERTS)) {
                            rewardType = OrderFeedbackType.AFTER_EATING
                        } else {
                            reward = it
                        }
                    }
                    else -> {} // Handle any unmatched types gracefully
                }
            }
        }

        // The dialog stays up while errorMessage holds a value, and both the OK button and outside
        // dismissal post null to clear it. The when has no else branch, so a new OrderErrorType2
        // value needs a message here before this compiles.
        errorType?.let { error ->
            BrandDialog(
                title = stringResource(R.string.setting_failed_title),
                titleStyle = MaterialTheme.brandTypography.dialogTitle,
                message = when(error){
                    OrderErrorType2.RECEIPT_FETCH_FAILED -> stringResource(R.string.failed_to_fetch_receipt_message)
                    OrderErrorType2.RECEIPT_RELOAD_FAILED -> stringResource(R.string.failed_to_reload_default_receipt_message)
                    OrderErrorType2.FAILED_TO_MARK_ARRIVED -> stringResource(R.string.failed_to_mark_arrive_message)
                    OrderErrorType2.FAILED_UPDATE_PICKUP -> stringResource(R.string.failed_to_update_pickup_message)
                    OrderErrorType2.FAILED_CANCEL_ORDER -> stringResource(R.string.failed_cancel_order)
                },
                primaryButtonText = stringResource(id = R.string.button_ok),
                onDismissRequest = { viewModel.errorMessage.postValue(null) },
                onPrimaryAction = { viewModel.errorMessage.postValue(null) })
        }

        // Confirming logs the cancel event, closes the dialog, calls cancelOrder, and scrolls the
        // list to the first entry so the updated receipt is seen from the top. The keep-order
        // button has no handler of its own here.
        if (orderCancelShown) {
            BrandDialog(title = stringResource(R.string.cancel_order_title),
                titleStyle = MaterialTheme.brandTypography.dialogTitle,
                message = stringResource(R.string.cancel_order_message),
                secondaryButtonText = stringResource(R.string.keep_order_button),
                primaryButtonText = stringResource(R.string.cancel_order_button),
                headerContent = { },
                onDismissRequest = { orderCancelShown = false },
                onPrimaryAction = {
                    CoreApplication.analytics.logEvent2(ReceiptEvent.CancelOrder)
                    orderCancelShown = false
                    viewModel.cancelOrder()
                    coroutineScope.launch { listState.animateScrollToItem(0) }
                })
        }

        // Placed last in the Box so the refresh indicator is drawn above the list and the
        // background column.
        BrandPullToRefreshLoadingIndicator(
            refreshing = refreshing,
            state = pullRefreshState
        )
    }
}
