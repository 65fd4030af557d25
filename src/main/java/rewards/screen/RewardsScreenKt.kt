/*
 * Builds the rewards screen. It shows a pager of four tabs (redeem, status, earn and cash) and
 * puts a trailing view into the activity's toolbar with the current tier name, its badge and a
 * decoration that moves with device tilt. Screen state comes from RewardsViewModel LiveData, read
 * through observeAsState. The pager state is shared by three parts: the tab row, the toolbar badge
 * and the pager itself, and each of them scrolls it with animateScrollToPage inside a remembered
 * coroutine scope. The boolean refreshing LiveData controls whether the FAQ bottom sheet is open.
 * The info button sets it to true and the sheet's dismiss sets it back to false.
 */
package rewards.screen

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cash.screens.CashView
import app.cash.screens.CashViewModel
import com.talsabex.R
import com.talsabex.ui.main.BaseMainActivity
import com.talsabex.util.extensions.backgroundColorFromHex
import com.talsabex.util.extensions.findAppCompatActivity
import com.talsabex.util.extensions.SetAppBarTrailingView
import app.ui.components.Tab
import app.ui.components.TabRow
import app.ui.components.rememberGifImagePainter
import app.destinations.GiftReceivedFromRewardsDestination
import app.destinations.ReceiptFromRewardsScreenDestination
import app.loyalty.components.RewardFAQScreen
import kotlinx.coroutines.launch
import app.location.LoadingIndicator
import loyalty.screens.EarnScreen
import loyalty.screens.RedeemView
import modifiers.noRippleClickable
import modifiers.shimmer
import app.navigation.Navigator
import ui.gyroscope.rememberGyroscopeController
import bottomsheet.compose.BottomSheet
import status.RewardsStatusScreen
import theme.appTypography
import app.cash.screens.CashRootScreen

@Composable
fun RewardsScreenV2(
    args: RewardsRouteArgs,
    viewModel: RewardsViewModel,
    navigator: Navigator
) {
    val context = LocalContext.current
    val activity: BaseMainActivity = context.findAppCompatActivity() as BaseMainActivity
    // emptyState starts as true, so the Crossfade below shows the loading indicator until the view
    // model emits false.
    val emptyState = viewModel.emptyState.observeAsState(initial = true)
    val refreshing = viewModel.refreshing.observeAsState(initial = false)
    val summaryState = viewModel.rewardSummary.observeAsState()
    val tiersState = viewModel.tiers.observeAsState()
    val tierBadgeUrlsState = viewModel.tierBadgeUrls.observeAsState()
    val coroutineScope = rememberCoroutineScope()
    // The pager opens on the tab given by args.currentPosition. Its page count follows the
    // RewardsTab entries, so page n is RewardsTab.entries[n].
    val pagerState = rememberPagerState(
        initialPage = args.currentPosition,
        initialPageOffsetFraction = 0.0f,
        pageCount = { RewardsTab.entries.size },
    )
    val imerGyroData = rememberGyroscopeController()
    // viewModel() returns the instance already stored for this owner, so this factory only runs on
    // first creation. CashViewModel is built with no arguments.
    val cashViewModel = viewModel<CashViewModel>(factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CashViewModel() as T
        }
    })
    // The color is read here in composition because MaterialTheme.colors is only readable from
    // composable code. The navigation callbacks below are plain lambdas that run outside
    // composition.
    val cashAppBarColor = MaterialTheme.colors.secondary

    SetAppBarTrailingView(modifier = summaryState.value?.currentTier?.rewardTier.backgroundColorFromHex()) {
        val context = LocalContext.current
        val activity: BaseMainActivity = context.findAppCompatActivity() as BaseMainActivity
        // The trailing content is handed to the toolbar by assigning a composable lambda to
        // layoutCallback. Everything it reads, such as summaryState, pagerState and the gyroscope
        // value, is captured from this screen.
        activity.toolbarViewModel.layoutCallback.value = {
            Box {
                Image(
                    painter = painterResource(R.drawable.rewards_app_bar_image),
                    contentDescription = null,
                    modifier = Modifier
                        // Shifts the decoration horizontally with the device tilt
                        .offset {
                            // The reading is taken inside the offset lambda rather than in the
                            // composable body, so a tilt change only moves the image during
                            // placement. A null reading gives no shift. With roll 1.5, the image
                            // shifts 15dp, which is 30px at density 2. Only the x axis moves.
                            val reading = imerGyroData.value
                            IntOffset(if (reading != null) (reading.roll.dp * 10).roundToPx() else 0, 0)
                        }
                        .align(Alignment.CenterEnd)
                        .shimmer()
                        .size(110.dp),
                    contentScale = ContentScale.Crop
                )
                Row(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(end = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Shows an empty name while the summary is null or has no current tier.
                    Text(
                        text = summaryState.value?.currentTier?.rewardTier?.name ?: "",
                        modifier = Modifier.padding(10.dp),
                        style = MaterialTheme.appTypography.title
                    )
                    Image(
                        painter = rememberGifImagePainter(
                            data = summaryState.value?.currentTier?.rewardTier?.badgeImageUrl
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .size(28.dp)
                            .noRippleClickable {
                                // Tapping the badge jumps the pager to the status tab, the same
                                // action as the status tab button.
                                coroutineScope.launch { pagerState.animateScrollToPage(RewardsTab.STATUS.ordinal) }
                            }
                    )
                }
            }
        }
    }
    if (refreshing.value) {
        // The FAQ sheet is shown whenever refreshing is true. Dismissing it writes false, which
        // removes the sheet on the next composition.
        BottomSheet(onDismiss = { viewModel.refreshing.value = false }) { dismiss ->
            RewardFAQScreen(dismiss, tiersState.value, tierBadgeUrlsState.value)
        }
    }
    // The content fades between the loading indicator and the tabbed content as emptyState
    // changes.
    Crossfade(targetState = emptyState.value, label = "Rewards Loading") { isLoading ->
        if (isLoading) {
            LoadingIndicator()
        } else {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.background)
            ) {
                Row {
                    // The tab row takes the remaining width so the info button stays at the end of
                    // the row.
                    TabRow(
                        modifier = Modifier.weight(1f),
                        selectedIndex = args.currentPosition,
                        tabsRow = Arrangement.Start
                    ) {
                        item {
                            // A tab counts as selected by comparing the pager's current page with
                            // the tab's enum ordinal. Each tab's click scrolls to that ordinal, so
                            // the tab targets depend on the order of the RewardsTab entries.
                            Tab(
                                title = stringResource(R.string.rewards_tab_redeem),
                                selected = pagerState.currentPage == RewardsTab.REDEEM.ordinal,
                                onClick = { coroutineScope.launch { pagerState.animateScrollToPage(RewardsTab.REDEEM.ordinal) } }
                            )
                        }
                        item {
                            Tab(
                                title = stringResource(R.string.rewards_tab_status),
                                selected = pagerState.currentPage == RewardsTab.STATUS.ordinal,
                                onClick = { coroutineScope.launch { pagerState.animateScrollToPage(RewardsTab.STATUS.ordinal) } }
                            )
                        }
                        item {
                            Tab(
                                title = stringResource(R.string.rewards_tab_earn),
                                selected = pagerState.currentPage == RewardsTab.EARN.ordinal,
                                onClick = { coroutineScope.launch { pagerState.animateScrollToPage(RewardsTab.EARN.ordinal) } }
                            )
                        }
                        item {
                            Tab(
                                title = stringResource(R.string.rewards_tab_cash),
                                selected = pagerState.currentPage == RewardsTab.CASH.ordinal,
                                onClick = { coroutineScope.launch { pagerState.animateScrollToPage(RewardsTab.CASH.ordinal) } }
                            )
                        }
                    }
                    // The info button only opens the FAQ sheet. It does not reload any data.
                    IconButton(
                        onClick = { viewModel.refreshing.value = true },
                        modifier = Modifier.background(Color.Transparent)
                    ) {
                        Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                    }
                }
                Divider()
                // Each page is picked by indexing RewardsTab.entries with the page number. A new
                // enum entry adds a page and needs its own branch in this when.
                HorizontalPager(state = pagerState) { page ->
                    when (RewardsTab.entries[page]) {
                        RewardsTab.REDEEM -> RedeemView(viewModel)
                        // The status tab gets its view model from the current owner with the
                        // default factory, rather than using the screen's RewardsViewModel.
                        RewardsTab.STATUS -> RewardsStatusScreen(viewModel())
                        RewardsTab.EARN -> EarnScreen(viewModel)
                        // Back is passed straight to args.onBack. Both navigation callbacks first
                        // set the toolbar background to the secondary color captured above, then
                        // navigate, so the next screen opens with that toolbar color.
                        RewardsTab.CASH -> CashView(
                            viewModel = cashViewModel,
                            onBack = { args.onBack() },
                            goToReceipt = { orderId ->
                                activity.toolbarViewModel.backgroundColor.value = cashAppBarColor
                                navigator.navigate(ReceiptFromRewardsScreenDestination.createRoute(orderId))
                            },
                            goToGiftReceived = { giftCardInfo ->
                                activity.toolbarViewModel.backgroundColor.value = cashAppBarColor
                                navigator.navigate(GiftReceivedFromRewardsDestination.createRoute(giftCardInfo))
                            },
                        )
                    }
                }
            }
        }
    }
}
