/*
 * Renders the rewards tab. It shows a collapsible header, then a loading indicator until the
 * account list first arrives, then a pull-to-refresh lazy list: the account carousel, an optional
 * region picker, links, earn-loyalty items and, in transactions mode, the transactions for the
 * account on the current pager page. Account, transaction and refresh data come from
 * RewardsViewModel LiveData, and loyalty items come from EarnLoyaltyViewModel, all observed as
 * Compose state. Local flags pick which bottom sheet is open, and displayTransactions drives the
 * animated sizes, screen brightness and which list rows appear.
 */
package com.talsabex.compose.rewards.screens

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.talsabex.R
import com.talsabex.compose.components.MaxScreenBrightness
import com.talsabex.compose.components.bottom_sheet.BottomSheet
import com.talsabex.compose.components.forms.MainHeader
import com.talsabex.compose.loyalty.earnLoyaltyListView
import com.talsabex.compose.loyalty.EarnLoyaltyReferralAction
import com.talsabex.compose.loyalty.EarnLoyaltyViewModel
import com.talsabex.compose.loyalty.earn_loyalty_action_card.EarnLoyaltyActionCard
import com.talsabex.compose.rewards.RewardsViewModel
import com.talsabex.models.data.LoyaltyItem
import com.talsabex.ui.components.BrandPullToRefreshLoadingIndicator
import com.talsabex.ui.components.LoadingIndicator
import com.talsabex.util.extensions.hideKeyboard
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState

/**
 * The opt-ins cover pullRefresh (material), stickyHeader (foundation) and the accompanist pager
 * state.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class, ExperimentalPagerApi::class)
@Composable
fun RewardsScreen(
    navController: NavHostController,
    viewModel: RewardsViewModel,
    lazyListState: LazyListState = rememberLazyListState(),
    pagerState: PagerState = rememberPagerState()
) {
    // A null value means accounts have not loaded yet, and the screen shows a loading indicator
    // until then.
    val accountList by viewModel.accountList.observeAsState()
    // Transactions are keyed by currency; the lookup in the transactions section uses the selected
    // account's currency.
    val transactionMap by viewModel.transactionMap.observeAsState()
    var displayFaq by remember { mutableStateOf(false) }
    // The initial value of false keeps the refresh indicator hidden before the LiveData first
    // emits.
    val isRefreshing by viewModel.isRefreshing.observeAsState(false)
    val pullRefreshState = rememberPullRefreshState(refreshing = isRefreshing, onRefresh = { viewModel.refreshAccounts() })
    // rememberSaveable keeps transactions mode across configuration changes, unlike displayFaq,
    // which is plain remember.
    var displayTransactions by rememberSaveable { mutableStateOf(false) }
    // Moving into transactions mode animates this padding from 16dp down to 8dp.
    val loyaltyPadding by animateDpAsState(targetValue = if (displayTransactions) 8.dp else 16.dp)
    // In transactions mode the header animates from 65dp to 0dp, collapsing it out of view.
    val headerHeight by animateDpAsState(targetValue = if (displayTransactions) 0.dp else 65.dp)

    // Screen brightness is forced to maximum only while transactions are displayed.
    MaxScreenBrightness(shouldSet = displayTransactions)

    // viewModel() caches the instance in the current ViewModelStoreOwner, so the factory's create
    // runs only on the first lookup and recompositions reuse the same EarnLoyaltyViewModel.
    val earnLoyaltyViewModel = viewModel<EarnLoyaltyViewModel>(factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The unchecked cast holds because this factory is only ever asked for
            // EarnLoyaltyViewModel here.
            return EarnLoyaltyViewModel() as T
        }
    })

    val loyaltyItemList by earnLoyaltyViewModel.loyaltyItemListLiveData.observeAsState()
    // A non-null value opens the loyalty bottom sheet, and clearing it on dismiss closes the
    // sheet.
    var selectedLoyaltyItem by remember { mutableStateOf<LoyaltyItem?>(null) }

    // The view is read during composition so that the dismiss lambda can hide the keyboard later.
    val view = LocalView.current
    if (selectedLoyaltyItem != null) {
        BottomSheet(
            onDismissRequest = {
                // Ensure keyboard is hidden
                view.hideKeyboard()
                selectedLoyaltyItem = null
            }
        ) { animatedClose ->

            selectedLoyaltyItem?.let {
                // Refer-a-friend items get their own referral action, and every other item uses
                // the generic action card; both receive the sheet's animated close callback.
                if (it is LoyaltyItem.ReferAFriendLoyaltyItem) {
                    EarnLoyaltyReferralAction(onClose = animatedClose)
                } else {
                    EarnLoyaltyActionCard(item = it, onClose = animatedClose)
                }
            }
        }
    }

    if (displayFaq) {
        // faqContent receives the sheet's close callback as its argument.
        BottomSheet(onDismissRequest = { displayFaq = false }) { faqContent(it) }
    }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // A zIndex of 2 keeps the header drawn above the list while its height shrinks.
        MainHeader(
            title = stringResource(id = R.string.rewards_title),
            modifier = Modifier.height(height = headerHeight).zIndex(zIndex = 2f),
            onInfoClicked = { displayFaq = true }
        )

        // An empty list is not null, so it still shows the list with no carousel pages.
        if (accountList == null) {
            LoadingIndicator()
        } else {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pullRefresh(state = pullRefreshState)
            ) {
                // The region picker is offered only when there are two or more accounts.
                val isMultiRegion = accountList != null && accountList!!.size > 1

                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colors.surface),
                    state = lazyListState,
                    contentPadding = PaddingValues(vertical = 16.dp)
                ) {
                    item {
                        RewardsCarousel(
                            pagerState = pagerState,
                            accountList = accountList,
                            transitionHalfway = displayTransactions,
                            loyaltyPadding = loyaltyPadding
                        )
                    }

                    // The picker is hidden in transactions mode, even when there are several
                    // regions.
                    if (isMultiRegion && !displayTransactions) {
                        item {
                            RegionPicker(
                                pagerState = pagerState,
                                accountList = accountList,
                            )
                        }
                    }

                    item {
                        RewardsLinks(navController = navController)
                    }

                    // A null loyalty list renders as empty, and the FAQ row is shown only outside
                    // transactions mode.
                    earnLoyaltyListView(
                        loyaltyItemList = loyaltyItemList ?: emptyList(),
                        displayFaqRow = !displayTransactions,
                        columnScope = this@Column,
                        onItemClicked = { selectedLoyaltyItem = it }
                    )

                    // For example, if the pager is on page 1 and accountList[1] has currency
                    // "EUR", only the map entry for "EUR" is listed. If there is no entry, neither
                    // the sticky header nor any rows appear.
                    if (displayTransactions) {
                        transactionMap?.let { map ->
                            map[accountList?.get(pagerState.currentPage)?.currency]
                                ?.let { transactions ->
                                    stickyHeader(key = "transaction_title") {
                                        TransactionsHeader(
                                            columnScope = this@Column,
                                            displayTransactions = displayTransactions
                                        )
                                    }

                                    // Rows are keyed by transaction id so they keep their state
                                    // when the list changes. LazyColumn requires these keys to be
                                    // unique, so duplicate ids would fail at runtime.
                                    itemsIndexed(transactions, key = { _, transaction -> transaction.id }) { _, transaction ->
                                        TransactionRow(
                                            transaction = transaction,
                                            columnScope = this@Column,
                                            displayTransactions = displayTransactions,
                                            navController = navController
                                        )
                                    }
                                }
                        }
                    }
                }

                // It is declared after the LazyColumn inside the Box, so the indicator draws on
                // top of the list.
                BrandPullToRefreshLoadingIndicator(
                    isRefreshing = isRefreshing,
                    refreshState = pullRefreshState
                )
            }
        }
    }
}
