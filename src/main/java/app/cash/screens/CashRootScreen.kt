/*
 * Shows the cash screen: a list with the loyalty card, a send-gift button, the pay entry and a
 * transaction history. The root composable turns receipt, gift and back events into navigator
 * calls. The view observes the view model's loading flag, transaction entries and selected account
 * as LiveData, and pull-to-refresh calls loadAccounts. One isKeepingBrightness state, set by the
 * card's QR toggle, drives MaxScreenBrightness, and each exit handled here clears it before
 * navigating away.
 */
package app.cash.screens

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import cash.LoyaltyCardView
import cash.SendGiftCardButton
import cash.TransactionItem
import app.cash.components.TransactionResponse
import app.location.BrandPullToRefreshLoadingIndicator
import app.navigation.Navigator
import app.navigation3.BackHandler
import app.navigation4.AppDestination
import app.ui.components.MaxScreenBrightness
import app.destinations.GiftReceivedFromCashScreenDestination
import app.destinations.ReceiptScreenWrapperDestination
import app.cart.OrderManager
import com.talsabex.ui.main.BaseMainActivity
import com.talsabex.util.extensions.findAppCompatActivity
import com.pos.fragment.SentDigitalGiftCard
import theme.Grey10

@Composable
fun CashRootScreen(viewModel: CashViewModel = hiltViewModel(), navigator: Navigator) {
    // Receipts are routed by order id string, and received gifts by the SentDigitalGiftCard object
    // itself.
    CashView(
        viewModel = viewModel,
        goToReceipt = {
            navigator.navigate(
                ReceiptScreenWrapperDestination.createRoute(
                    it
                )
            )
        },
        goToGiftReceived = { sentDigitalGiftCard ->
            navigator.navigate(
                GiftReceivedFromCashScreenDestination.buildRoute(sentDigitalGiftCard)
            )
        },
        onBack = { navigator.popBackStack() },
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CashView(
    viewModel: CashViewModel,
    onBack: () -> Unit = {},
    goToReceipt: (String) -> Unit,
    goToGiftReceived: (SentDigitalGiftCard) -> Unit
) {
    // The safe cast gives null when the hosting activity is not a BaseMainActivity, and then the
    // gift button's deep link call is skipped.
    val activity = LocalContext.current.findAppCompatActivity() as? BaseMainActivity
    // The initial values, false and an empty list, let the list render before the LiveData first
    // emits.
    val loading = viewModel.getLoading().observeAsState(false)
    val accounts = viewModel.getCurrencyEntries().observeAsState(listOf())
    val selectedAccount = viewModel.getSelectedAccount().observeAsState()
    // The indicator's refreshing flag is tied to the view model's loading value rather than to
    // local state, so it spins whenever loading is true, whatever started it.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = loading.value,
        onRefresh = {
            viewModel.loadAccounts()
        }
    )

    val isKeepingBrightness = remember {
        mutableStateOf(false)
    }

    MaxScreenBrightness(enabled = isKeepingBrightness.value)

    // This is keyed on the state and onBack, so a new onBack rebuilds the lambda. Brightness is
    // turned off before onBack runs, so leaving by back never keeps it raised.
    val onBackWithBrightnessReset = remember(isKeepingBrightness, onBack) {
        {
            isKeepingBrightness.value = false
            onBack()
        }
    }

    BackHandler(onBack = onBackWithBrightnessReset)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background),
        contentAlignment = Alignment.TopCenter,
    ) {
        Crossfade(
            targetState = loading.value,
            label = "refreshing"
        ) {
            // While loading is true nothing is drawn. Because pullRefresh sits on the LazyColumn,
            // the pull gesture only exists once the list is shown.
            if (it) {
                // Keep the view empty while refreshing, the pull to refresh component will
                // display the loading state
            } else {
                LazyColumn(
                    contentPadding = PaddingValues(top = 20.dp, bottom = 20.dp, start = 15.dp, end = 15.dp),
                    modifier = Modifier.fillMaxSize().pullRefresh(pullRefreshState)
                ) {
                    item {
                        // The card row stays empty until a selected account has been emitted.
                        selectedAccount.value?.let { account ->
                            LoyaltyCardView(
                                account,
                                viewModel.getCurrencies(),
                                isKeepingBrightness.value,
                                updateCurrency = {
                                    viewModel.selectCurrency(it)
                                },
                                toggleShowQRCode = remember(isKeepingBrightness) {
                                    {
                                        // The QR toggle's boolean goes straight into the
                                        // brightness state, so brightness is maxed exactly while
                                        // the QR code is shown.
                                        isKeepingBrightness.value = it
                                    }
                                }
                            )
                        }
                    }

                    item {
                        SendGiftCardButton(Modifier.padding(vertical = 30.dp), {
                            isKeepingBrightness.value = false
                            // The order state is reset before the Gifts deep link is handled.
                            OrderManager.reset()
                            activity?.deepLinkHandler?.handleAction(AppDestination.Gifts)
                        })
                    }

                    item {
                        PayCashRootEntry()
                    }

                    // Rows are keyed by transactionId, which must be unique within the list, since
                    // Compose rejects duplicate lazy keys.
                    items(accounts.value ?: emptyList(), key = { item -> item.transactionId }) { transaction ->
                        TransactionItem(item = transaction) { response ->
                            when (response) {
                                TransactionResponse.RECEIPT -> {
                                    isKeepingBrightness.value = false
                                    // A transaction without an orderId still navigates, passing an
                                    // empty string to the receipt route.
                                    goToReceipt(transaction.orderId ?: "")
                                }

                                TransactionResponse.GIFT_CARD -> {
                                    // If the nested gift card is null, the tap does nothing and
                                    // brightness is left as it was.
                                    transaction.sentDigitalGiftCard?.sentDigitalGiftCard?.let {
                                        isKeepingBrightness.value = false
                                        goToGiftReceived(it)
                                    }
                                }

                                else -> {}
                            }
                        }
                        Divider(color = Color.Grey10)
                    }
                }
            }
        }
        // It is placed after the Crossfade inside the Box, so it draws on top at the top centre
        // even while the list is hidden.
        BrandPullToRefreshLoadingIndicator(refreshing = loading.value, state = pullRefreshState)
    }
}
