/*
 * Renders a horizontal pager of loyalty accounts inside a lazy list item, and each page stacks a
 * card view over an info view. The pager state, account list, padding and transaction flag come
 * from the caller, so items that share the same pagerState stay on the same page. Clicking a card
 * logs an analytics event and flips the shared displayTransactions flag. Both views read this
 * flag, and it also locks swiping while set.
 */
package com.talsabex.compose.rewards.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.talsabex.App
import com.talsabex.compose.rewards.components.LoyaltyCardView
import com.talsabex.compose.rewards.components.LoyaltyInfoView
import com.talsabex.models.events.analytics.RewardsEvent
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.pos.fragment.BrandAccounts

@OptIn(ExperimentalPagerApi::class)
internal class RewardsPagerItem(
    private val pagerState: PagerState,
    private val accountList: State<List<BrandAccounts.Account>?>,
    private val displayTransactions: MutableState<Boolean>,
    private val loyaltyPadding: State<Dp>,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        HorizontalPager(
            count = accountList.value?.size ?: 0,
            modifier = Modifier.background(MaterialTheme.colors.surface),
            state = pagerState,
            userScrollEnabled = !displayTransactions.value
        ) { page ->
            val account = accountList.value?.get(page) ?: return@HorizontalPager
            Column(
                modifier = Modifier.padding(horizontal = loyaltyPadding.value),
                verticalArrangement = Arrangement.spacedBy((-32).dp),
                horizontalAlignment = Alignment.Start
            ) {
                LoyaltyCardView(
                    account = account.userAccount.brandAccount,
                    displayTranscations = displayTransactions.value,
                    onCardClicked = remember(displayTransactions) {
                        {
                            App.analytics.logEvent(RewardsEvent.TalsabexCashClicked)
                            displayTransactions.value = !displayTransactions.value
                        }
                    }
                )
                LoyaltyInfoView(
                    account = account.loyaltyAccount.brandAccount,
                    displayTransactions = displayTransactions.value
                )
            }
        }
    }
}
