/*
 * Shows the voting, flavor map and reviews tabs as pages of a horizontal pager under a tab row.
 * One pager state, started at args.initialTab, drives both sides. Tab clicks animate the pager.
 * The pager's current page decides which tab is selected, whether swiping is allowed and whether
 * the auth check runs. Page indices are FlavorsTab ordinals, so the enum order fixes the page
 * order, and the reviews summary loads only when the auth callback reports true.
 */
package catering.flavors

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.auth.AuthRequired
import app.location.LoadingIndicator
import app.navigation.Navigator
import app.ui.components.Tab
import app.ui.components.TabRow
import app.voting.LeaderboardViewModel
import app.voting.VotingScreen
import com.talsabex.compose.local_flavors.local_flavors_tab_v2.flavor_map_v2.PrileTiaMapScreenV2
import priberen.PribeRenJournalV2
import priberen.ReviewsViewModel
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FlavorsScreen(
    args: FlavorsArgs,
    votingViewModel: LeaderboardViewModel,
    reviewsViewModel: ReviewsViewModel,
    navigator: Navigator,
) {
    // This scope is tied to the composition, so tab clicks can launch the suspending
    // animateScrollToPage in it, and the animations are cancelled when the screen leaves
    // composition.
    val scope = rememberCoroutineScope()
    // pageCount follows FlavorsTab.entries and initialTab is read as an ordinal, so VOTING.ordinal
    // opens the voting page; initialPage is only used when the state is first remembered.
    val pagerState = rememberPagerState(initialPage = args.initialTab, pageCount = { FlavorsTab.entries.size })

    // The condition is recomputed on each page change, so the check applies only while reviews is
    // the current page; a false result leaves the summary unloaded.
    AuthRequired(
        condition = pagerState.currentPage == FlavorsTab.REVIEWS.ordinal,
        continueAction = {
            if (it) reviewsViewModel.loadSummary()
        }
    )

    Crossfade(targetState = false) {
        if (it) {
            LoadingIndicator()
        } else {
            // The surface-coloured column stacks the tab row, divider and pager, and weight(1f)
            // lets the tab row fill the row's width.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface),
            ) {
                Row {
                    // selectedIndex is the pager page, so the items below must stay in FlavorsTab
                    // ordinal order for the indicator to mark the right tab.
                    TabRow(
                        modifier = Modifier.weight(1f),
                        selectedIndex = pagerState.currentPage,
                        tabsRow = Arrangement.Start
                    ) {
                        // Each tab compares currentPage with its own ordinal, so a click only
                        // starts the animation, and selection moves once currentPage reaches that
                        // page.
                        item {
                            Tab(
                                selected = pagerState.currentPage == FlavorsTab.VOTING.ordinal,
                                onClick = { scope.launch { pagerState.animateScrollToPage(FlavorsTab.VOTING.ordinal) } },
                                title = stringResource(FlavorsTab.VOTING.title)
                            )
                        }
                        item {
                            Tab(
                                selected = pagerState.currentPage == FlavorsTab.FLAVOR_MAP.ordinal,
                                onClick = { scope.launch { pagerState.animateScrollToPage(FlavorsTab.FLAVOR_MAP.ordinal) } },
                                title = stringResource(FlavorsTab.FLAVOR_MAP.title)
                            )
                        }
                        item {
                            Tab(
                                selected = pagerState.currentPage == FlavorsTab.REVIEWS.ordinal,
                                onClick = { scope.launch { pagerState.animateScrollToPage(FlavorsTab.REVIEWS.ordinal) } },
                                title = stringResource(FlavorsTab.REVIEWS.title)
                            )
                        }
                    }
                }
                HorizontalDivider()
                // Pages are built from FlavorsTab.entries[tab], so the page index, the tab
                // ordinals and the auth condition all use the same value.
                HorizontalPager(
                    state = pagerState,
                    // Swiping between pages is off while the map tab is shown
                    userScrollEnabled = pagerState.currentPage != FlavorsTab.FLAVOR_MAP.ordinal
                ) { tab ->
                    when (FlavorsTab.entries[tab]) {
                        FlavorsTab.VOTING -> VotingScreen(votingViewModel, navigator)
                        // The map page gets the whole args object, while reviews gets only the
                        // title, which may be null.
                        FlavorsTab.FLAVOR_MAP -> PrileTiaMapScreenV2(args, navigator)
                        FlavorsTab.REVIEWS -> PribeRenJournalV2(reviewsViewModel, args.title, navigator)
                    }
                }
            }
        }
    }
}
