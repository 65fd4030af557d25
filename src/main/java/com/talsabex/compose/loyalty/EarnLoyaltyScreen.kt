/*
 * Shows a screen listing loyalty earning items from a view model, with pull-to-refresh driven by
 * the model's loading state. Tapping an item that is not yet earned stores it as the selected
 * item, which makes a bottom sheet appear. Referral items open a referral action in that sheet,
 * and every other item opens an action card. Closing the sheet hides the keyboard and clears the
 * selection, which removes the sheet on the next recomposition.
 */
package com.talsabex.compose.loyalty

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

import com.talsabex.R
import com.talsabex.compose.components.bottom_sheet.BottomSheet
import app.sourcelabel.clickableNoFeedBack
import com.talsabex.compose.loyalty.components.EarnCrumbsItem
import com.talsabex.compose.loyalty.earn_loyalty_action_card.EarnLoyaltyActionCard
import com.talsabex.ui.compose.theme.andrewLightGray
import com.talsabex.models.data.LoyaltyItem
import com.talsabex.ui.components.BrandPullToRefreshLoadingIndicator
import com.talsabex.util.extensions.hideKeyboard
import com.talsabex.util.extensions.getIcon
import com.talsabex.util.extensions.title

@Composable
fun EarnLoyaltyScreen(
    modifier: Modifier = Modifier,
    model: EarnLoyaltyViewModel =
        viewModel(
            factory =
                object : ViewModelProvider.Factory {
                    // The factory returns an EarnLoyaltyViewModel whatever modelClass asks for, so
                    // the cast to T is unchecked and holds only because this call site requests
                    // that type.
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T = EarnLoyaltyViewModel() as T
                },
        ),
) {
    // With no initial value this is null until the LiveData first emits, and orEmpty below then
    // renders an empty list.
    val loyaltyItemList by model.loyaltyItemListLiveData.observeAsState()
    // Non-null means the sheet is shown. remember keeps the value across recompositions but not
    // across a configuration change.
    var selectedItem by remember { mutableStateOf<LoyaltyItem?>(null) }
    val view = LocalView.current
    val context = LocalContext.current

    // Bottom sheet to show CTA info/ action
    if (selectedItem != null) {
        // onClose hides the keyboard and then nulls the selection. The close lambda handed to the
        // content lets the referral or card content dismiss the sheet itself.
        BottomSheet(onClose = {
            view.hideKeyboard()
            selectedItem = null
        }) { close ->
            selectedItem?.let { item ->
                when (item) {
                    is LoyaltyItem.ReferAFriendLoyaltyItem -> {
                        // show the referral section
                        EarnLoyaltyReferralAction(onClose = close)
                    }
                    else -> {
                        // Every item type other than ReferAFriendLoyaltyItem is handled by the
                        // generic action card.
                        EarnLoyaltyActionCard(item = item, onClose = close)
                    }
                }
            }
        }
    }

    // Pull-to-refresh driven by the loading state
    val isLoading = model.isLoading.observeAsState(false)
    // refreshing follows isLoading, which starts at false, so the indicator stays hidden until the
    // model reports loading after onRefresh calls refresh.
    val pullRefreshState =
        rememberPullRefreshState(
            refreshing = isLoading.value,
            onRefresh = { model.refresh() },
        )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // zIndex(2f) lets the header draw above its sibling refresh Box wherever their drawing
        // overlaps.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(vertical = 16.dp)
                    .zIndex(2f),
        ) {
            Text(
                modifier = Modifier.padding(horizontal = 20.dp),
                text = stringResource(R.string.earn_loyalty_unknown_title),
                style =
                MaterialTheme.typography.h3.copy(
                    textAlign = TextAlign.Start,
                ),
            )
        }

        // weight(1f) gives this Box all the height left under the header. pullRefresh on the Box
        // receives the nested scroll from the LazyColumn inside it.
        Box(modifier = Modifier
            .weight(1f)
            .pullRefresh(pullRefreshState)) {
            LazyColumn(
                modifier =
                Modifier
                    .fillMaxSize()
                    .background(Color.andrewLightGray),
                contentPadding = PaddingValues(vertical = 16.dp),
            ) {
                items(loyaltyItemList.orEmpty()) { item ->
                    EarnCrumbsItem(
                        modifier =
                        Modifier.clickableNoFeedBack {
                            // Tapping an earned item sets the selection to null, so it never opens
                            // a sheet. For example, an item with earned = true leaves selectedItem
                            // null, and its row is struck out.
                            selectedItem =
                                if (item.earned) {
                                    null
                                } else {
                                    item
                                }
                        },
                        icon = item.getIcon(),
                        text = item.title(context),
                        crumbs = item.amount.toString(),
                        isStrikeout = item.earned,
                    )
                }
            }
            // The indicator is declared after the list, so the Box draws it on top of the rows.
            BrandPullToRefreshLoadingIndicator(
                refreshing = isLoading.value,
                state = pullRefreshState,
            )
        }

    }
}
