/*
 * Shows a paged, pull-to-refresh list of past orders, with an empty state that links to ordering.
 * OrderHistoryScreen collects the view model's paging flow, crossfades between a blank loading
 * state and either the order list or OrderHistoryEmptyView, and draws a refresh indicator on top.
 * Each row is an OrderHistoryItemView; tapping it logs an analytics event and navigates to the
 * receipt for that order id and source type. Pulling down calls invalidatePageSource, and the
 * refresh load state drives both the indicator and the crossfade.
 */
package app.orderhistory

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import app.destinations.ReceiptScreenWrapperDestination
import com.talsabex.CoreApplication
import app.location.BrandPullToRefreshLoadingIndicator
import app.navigation.Navigator
import app.navigation4.AppDestination
import app.ui.components.PrimaryButton
import app.di2.BaseApplication
import com.talsabex.R
import com.talsabex.models.events.analytics.SettingsEvent
import com.talsabex.ui.main.MainActivity
import theme.brandTypography
import theme.Grey10
import theme.Grey40
import theme.Grey60

@Composable
fun OrderHistoryEmptyView() {
    // Read here because composition locals cannot be read inside the onClick lambda. The click
    // handler casts this context to MainActivity, so this view works only when hosted by that
    // activity.
    val localContext = LocalContext.current
    Column(modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally) {

        // image
        Image(painter = painterResource(R.drawable.dreaming_cookie),
            modifier = Modifier.fillMaxWidth(),
            contentDescription = "dreaming cookie",
            contentScale = ContentScale.FillWidth
        )

        // text
        Text(text = stringResource(R.string.order_history_empty_title),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.brandTypography.titleLarge
        )

        Text(text = stringResource(R.string.order_history_empty_subtitle),
            modifier = Modifier.padding(top = 10.dp),
            color = Color.Grey60,
            textAlign = TextAlign.Center,
            style = MaterialTheme.brandTypography.bodyLarge,
        )

        // order now button
        PrimaryButton(text = stringResource(R.string.menu_screen_title),
            modifier = Modifier.padding(start = 30.dp, end = 30.dp, top = 65.dp),
            onClick = {
                // route - doesn't need any other data, just go to menu
                (localContext as MainActivity).deepLinkHandler.handleAction(
                    AppDestination.MakeOrder()
                )
            }
        )
    }
}

@Composable
fun OrderHistoryItemView(modifier: Modifier = Modifier, item: OrderHistoryItem, onClick: (OrderHistoryItem) -> Unit) {
    // The caller's modifier, such as the list's item animation, goes on this outer column, so the
    // divider moves together with the row.
    Column(modifier) {
        // clickable comes before padding, so the whole padded row area responds to taps, not just
        // the text.
        Row(
            modifier = Modifier
            .fillMaxWidth()
                .clickable(onClick = {
                    onClick.invoke(item)
                })
                .padding(horizontal = 15.dp, vertical = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // name, source and date, total stacked in a column
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp), horizontalAlignment = Alignment.Start) {
                Text(text = item.name,
                         color = MaterialTheme.colors.onBackground,
                         style = MaterialTheme.brandTypography.titleMedium)

                // Joins the two values with a dash, so a source text "S" and a date-time "T"
                // display as "S - T".
                Text(text = item.sourceText + " - " + item.dateTime,
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.brandTypography.bodyMedium)

                Text(text = item.total,
                    color = Color.Grey40,
                    style = MaterialTheme.brandTypography.bodySmall)
            }

            // Has no content description because the whole row is already clickable and labelled
            // by its text.
            Icon(painter = painterResource(R.drawable.arrow_right), contentDescription = null, tint = Color.Grey60)
        }

        Divider(color = Color.Grey10)
    }
}

/**
 * The pull-refresh APIs are experimental in Material, so the opt-in is required for this function
 * to compile.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OrderHistoryScreen(viewModel: OrderHistoryViewModel = androidx.lifecycle.viewmodel.compose.viewModel(), navigator: Navigator) {

    // Null while the view model has no loadJob. In that case every load-state check below reads
    // false and the list renders with zero items.
    val pagingItems = viewModel.loadJob?.collectAsLazyPagingItems()

    // The spinner counts as refreshing only while the refresh load (not append) is Loading. A pull
    // invalidates the source, which starts a new refresh load.
    val pullRefreshState = rememberPullRefreshState(pagingItems?.loadState?.refresh is LoadState.Loading, onRefresh = { viewModel.invalidatePageSource() })

    Box(modifier = Modifier
        .pullRefresh(pullRefreshState, true)
        .fillMaxSize()
        .background(color = MaterialTheme.colors.background),
        contentAlignment = Alignment.TopCenter)
    {
        // While refreshing, the crossfade shows nothing, so stale rows are hidden and only the
        // indicator remains visible.
        Crossfade(targetState = pagingItems?.loadState?.refresh is LoadState.Loading, label = "") { isRefresh ->
            if (!isRefresh) {
                // The empty view needs a non-null paging source that reports zero items. A null
                // pagingItems takes the LazyColumn branch with count 0, which leaves the screen
                // blank.
                if (!(pagingItems != null && pagingItems.itemCount == 0)) {
                    LazyColumn(modifier = Modifier.fillMaxSize()) {

                        // load items if there are any
                        items(
                            count = pagingItems?.itemCount ?: 0,
                            key = pagingItems?.let { items -> { index: Int -> items.peek(index)?.orderId?.takeIf { it.isNotEmpty() } ?: index } },
                        ) { index ->

                            pagingItems?.get(index)?.let { item ->
                                OrderHistoryItemView(modifier = Modifier.animateItem(), item = item, onClick = {
                                    // track the click
                                    CoreApplication.analytics.logEvent2(SettingsEvent.SelectReceipt)
                                    // route to the receipt
                                    navigator.navigate(
                                        ReceiptScreenWrapperDestination.createRoute(it.orderId, it.sourceType)
                                    )
                                })
                            }
                        }

                        // shown while the next page is being appended
                        if (pagingItems?.loadState?.append is LoadState.Loading) {
                            item {
                                // Receives the LazyItemScope of this extra trailing item.
                                OrderHistoryComposables.headerInfoContent(this)
                            }
                        }
                    }
                } else {
                    OrderHistoryEmptyView()
                }
            }
        }

        // Placed after the Crossfade inside the Box, so it draws above the list at the top centre.
        BrandPullToRefreshLoadingIndicator(pagingItems?.loadState?.refresh is LoadState.Loading, state = pullRefreshState)
    }
}
