/*
 * Renders the new-order screen. The root composable observes the view model's order state and cart
 * LiveData, then hands plain values and callbacks to the stateless NewOrderScreen. NewOrderScreen
 * crossfades between a loading indicator and a pull-to-refresh LazyColumn whose items come from
 * newOrderScreenItems. It recomputes currentVisibleItem from the list's scroll state and overlays
 * a checkout pill with the cart's total quantity. Refresh, selection, product, voucher and
 * checkout actions all go back to the caller through lambdas.
 */
package com.talsabex.compose.orders

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.gray61
import com.talsabex.ui.components.BrandPullToRefreshLoadingIndicator
import com.talsabex.ui.components.LoadingIndicator
import com.talsabex.ui.main.order.cart.CartItem
import com.pos.fragment.TalsabexProductWrapper

@Composable
fun NewOrderScreenRoot(
    viewModel: NewOrderViewModel,
    whereSelection: () -> Unit,
    whenSelection: () -> Unit,
    onRefresh: () -> Unit,
    onProductClick: (TalsabexProductWrapper) -> Unit,
    voucherOnClick: (OrderViewItems.Gift) -> Unit,
    onCheckoutClick: () -> Unit,
) {
    // The state is null until the LiveData emits, so an empty list stands in for the items. The
    // screen treats that empty list as still loading.
    val orderState = viewModel.state.observeAsState()
    val state = orderState.value?.values ?: listOf()
    val cartItems = viewModel.cartDataLiveData.observeAsState()
    // The checkout pill is requested only when the cart list is non-null and has at least one
    // entry.
    NewOrderScreen(
        orderState.value,
        cartItems.value,
        state,
        cartItems.value.isNullOrEmpty().not(),
        onRefresh,
        whereSelection,
        whenSelection,
        onProductClick,
        voucherOnClick,
        onCheckoutClick,
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NewOrderScreen(
    orderViewItems: OrderViewItemsState?,
    cartData: List<CartItem>?,
    lineItemList: List<OrderViewItems>,
    showCheckoutButton: Boolean,
    onRefresh: () -> Unit,
    whereSelection: () -> Unit,
    whenSelection: () -> Unit,
    onProductClick: (TalsabexProductWrapper) -> Unit,
    voucherOnClick: (OrderViewItems.Gift) -> Unit,
    onCheckoutClick: () -> Unit = { },
) {
    // An empty item list counts as refreshing as well as an explicit Loading state, so an empty
    // result keeps the spinner showing rather than a blank list.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = orderViewItems is OrderViewItemsState.Loading || lineItemList.isEmpty(),
        onRefresh = onRefresh,
    )

    // Headers are dropped only for the empty check and visible-item tracking; the full list still
    // feeds the LazyColumn. For example, [SelectionHeader] alone gives an empty lineItems, so
    // LoadingIndicator shows. Because lineItemList is non-empty, refreshing is false.
    val lineItems = lineItemList.filter { it !is OrderViewItems.SelectionHeader }
    val context = LocalContext.current
    // pullRefresh is attached here too, so the user can pull to refresh while the LoadingIndicator
    // branch is shown.
    Crossfade(modifier = Modifier.pullRefresh(pullRefreshState), targetState = lineItems.isEmpty(), label = "") {
        if (it) {
            LoadingIndicator()
        } else {
            // The Box supplies the BoxScope used to align the refresh indicator and the checkout
            // pill over the list.
            Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
                Column {
                    val scope = rememberCoroutineScope()
                    val listState = rememberLazyListState()
                    Divider()

                    // The remember block is keyed on both lists, so the derived state is rebuilt
                    // when the items change. derivedStateOf reads listState, so scrolling only
                    // triggers recomposition when the computed item actually changes.
                    val currentItem = remember(lineItems, lineItemList) {
                        derivedStateOf {
                            currentVisibleItem(listState, lineItems, lineItemList)
                        }
                    }
                    // The 150dp bottom padding lets the last rows scroll clear of the checkout
                    // pill, which overlaps the bottom of the list.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize(),
                        state = listState,
                        contentPadding = PaddingValues(bottom = 150.dp),
                        content = newOrderScreenItems(lineItemList, context, whenSelection, whereSelection, currentItem, scope, listState, lineItems, onProductClick, voucherOnClick),
                    )
                }
                // This uses the same refreshing condition as pullRefreshState, so the indicator
                // and the gesture state stay in step.
                BrandPullToRefreshLoadingIndicator(
                    boxScope = this,
                    refreshing = orderViewItems is OrderViewItemsState.Loading || lineItemList.isEmpty(),
                    pullRefreshState = pullRefreshState,
                )

                // The pill is hidden while refreshing, even if the cart has items, so checkout
                // cannot start against a list that is reloading.
                if (showCheckoutButton && !(orderViewItems is OrderViewItemsState.Loading || lineItemList.isEmpty())) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 16.dp, start = 16.dp, end = 16.dp)
                            .align(Alignment.BottomCenter)
                            .background(
                                color = MaterialTheme.colors.primary,
                                shape = RoundedCornerShape(50),
                            )
                            .clickable(onClick = onCheckoutClick)
                            .clip(shape = RoundedCornerShape(50)),
                        verticalAlignment = Alignment.Top
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_checkout_icon_full),
                            contentDescription = context.getString(R.string.checkout),
                            modifier = Modifier.padding(top = 12.dp, start = 16.dp),
                        )
                        Text(
                            text = stringResource(id = R.string.view_bag).uppercase(),
                            modifier = Modifier
                                .padding(12.dp)
                                .weight(1f),
                            color = MaterialTheme.colors.surface,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.subtitle2,
                        )
                        // The badge shows the sum of quantities, not the number of lines. For
                        // example, two cart items with quantities 2 and 3 show "5". Root passes a
                        // null cart only alongside showCheckoutButton false, so this row is not
                        // drawn then.
                        Text(
                            text = cartData?.sumOf { it.quantity }.toString(),
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 10.dp)
                                .background(
                                    color = Color.gray61,
                                    shape = RoundedCornerShape(50),
                                )
                                .padding(horizontal = 4.dp, vertical = 1.dp),
                            color = Color.White,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.body2,
                        )
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun NewOrderScreenPreview() {
    // The preview only applies the theme, so it renders an empty background.
    TalsabexTheme {
    }
}
