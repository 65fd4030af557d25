/*
 * Renders the store leaderboard voting screen from a LeaderboardViewModel, whose LiveData values
 * are observed as Compose state so that every change recomposes the screen. Until loading turns
 * false a loading indicator is shown. After that, a lazy list shows the chosen store, an optional
 * winner card, a podium, a pinned search and votes-left header, and one vote row per filtered
 * item. Two bottom sheets sit on top of the list: one opens when a row is tapped and one opens
 * from the store header. The view model's auto refresh runs only while this composable is in the
 * composition.
 */
package app.voting

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.customer.fragment.CustomerPicksLeaderboard
import app.destinations.PreviousWinnersScreenV2Destination
import app.navigation.Navigator
import app.location.LoadingIndicator
import app.data.RewardsRepository
import dalverix.DalveRixScreenRoot
import dalverix.AddressesUiState
import app.weltalor.WeltaLorNavHeader
import com.talsabex.compose.components.forms.SearchTextFieldV2
import app.pickup.StoreSearchViewModel
import app.stores.locations.StoreLocationsView
import app.ui.components.rememberResizedImagePainter
import app.ui.modifiers.fullBleed
import app.voting.components.LeaderboardVoteItemV2
import app.voting.components.VotingHighlightCardView
import app.voting.components.VotingPodiumView
import app.voting.components.VotingStoreSelectionView
import bottomsheet.compose.BottomSheet
import app.flavors.notifications.TierRequiredDialog
import theme.appTypography
import theme.Grey20
import androidx.lifecycle.viewmodel.compose.viewModel
import java.util.UUID
import com.talsabex.R
import theme.getGrey20

/**
 * The opt-in covers stickyHeader, which the list below uses. The navigator is used only by the
 * winner card to open the previous winners route.
 */
@OptIn(ExperimentalFoundationApi::class)
@SuppressLint("LocalContextGetResourceValueCall")
@Composable
fun VotingScreen(
    viewModel: LeaderboardViewModel,
    navigator: Navigator
) {
    // These values are nullable until their LiveData first emits, so every use below falls back
    // with ?: or ?.let.
    val cookieImageDrawable by viewModel.cookieDrawable.observeAsState()
    val winnerStore by viewModel.winnerStore.observeAsState()
    val searchTerm by viewModel.searchTerm.observeAsState()
    val storeVoteCount by viewModel.votesLeft.observeAsState()
    val leaderboard by viewModel.leaderboard.observeAsState()
    val leadboardListFiltered by viewModel.filteredItems.observeAsState()
    val leaderboardExplanation by viewModel.leaderboardExplanation.observeAsState()
    // Starting at true makes the first frame show the loading indicator rather than an empty list.
    val loading by viewModel.loading.observeAsState(initial = true)

    // Both flags are written back from this screen (dismiss, header click), so the view model
    // exposes them as settable LiveData.
    val showTierRequiredDialog by viewModel.showLoginPrompt.observeAsState(false)
    val showStoreSelector by viewModel.showStoreSelector.observeAsState(initial = false)
    // The rewards summary comes from a repository-wide flow, not from the view model, and stays
    // null until it emits; the tier badge is hidden while it is null.
    val rewardsSummary by RewardsRepository.rewardSummary.collectAsState(initial = null)
    val keyboardController = LocalSoftwareKeyboardController.current

    // Holds the tapped leaderboard row; a non-null value keeps the detail bottom sheet open and
    // setting it to null closes it.
    val selectedItem = remember {
        mutableStateOf<CustomerPicksLeaderboard.LeaderBoardItem?>(null)
    }


    // Rebuilt on each recomposition from storeVoteCount, with a missing count treated as 0. For a
    // count of 3 it appends a bold "3", a space, then the votes_left plural chosen for quantity 3.
    val votesLeftText = buildAnnotatedString {
        withStyle(
            style = MaterialTheme.appTypography.h1.copy(
                color = MaterialTheme.colors.onBackground,
                fontWeight = FontWeight.Bold
            ).toSpanStyle()
        ) {

            append("${storeVoteCount ?: 0}")
        }
        append(" ")
        withStyle(
            style = MaterialTheme.appTypography.h1.copy(
                color = MaterialTheme.colors.onBackground,
            ).toSpanStyle()
        ) {
            // The same fallback count picks the plural form, so the number and the wording always
            // agree.
            append(pluralStringResource(R.plurals.votes_left, storeVoteCount ?: 0))
        }
    }



    // Keyed on Unit, so it runs once each time the screen enters the composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.startAutoRefresh()
    }

    // Paired with the effect above so that the refresh started there is stopped when the screen
    // leaves the composition.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.stopAutoRefresh()
        }
    }

    // The dialog stays visible while showLoginPrompt is true; dismissing writes false back, and
    // the observed value then removes it.
    if (showTierRequiredDialog) {
        TierRequiredDialog(
            onDismiss = {
                viewModel.showLoginPrompt.value = false
            }
        )
    }

    // Dismissing hides the soft keyboard and clears selectedItem, which removes this sheet on the
    // next recomposition.
    selectedItem.value?.let {
        BottomSheet(
            onDismiss = {
                keyboardController?.hide()
                selectedItem.value = null
            }
        ) { animatedClose ->

            val cookieId = it.menuItem.onPublicCookieFlavor?.cookieId
            // Opens directly in the nutrition state for the tapped row's cookie; onClose runs the
            // sheet's animated close instead of clearing state here.
            DalveRixScreenRoot(
                initialViewState = AddressesUiState.NUTRITION_STATE,
                cookieId = cookieId ?: "",
                cookie = null,
                onClose = { animatedClose() }
            )
        }
    }


    // Shown while showStoreSelector is true; dismissing hides the keyboard and writes false back
    // to close it.
    if (showStoreSelector) {
        BottomSheet(
            onDismiss = {
                keyboardController?.hide()
                viewModel.showStoreSelector.value = false
            }
        ) { animateClose ->

            val storeViewModel = viewModel<StoreSearchViewModel>(
                factory = object : ViewModelProvider.Factory {
                    // The factory is used only when the current ViewModelStoreOwner has no
                    // StoreSearchViewModel yet; otherwise the existing instance is returned, so
                    // reopening the sheet can reuse earlier search state.
                    override fun <T : ViewModel> create(modelClass: Class<T>): T
                            = StoreSearchViewModel() as T

                }
            )

            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // The close button runs the same animated close as the sheet's own dismissal path.
                WeltaLorNavHeader(
                    title = stringResource(R.string.change_store),
                    onCloseClick = { animateClose() }
                )



                // Picking a store first starts the sheet's close animation, then asks the view
                // model to switch to that store id.
                StoreLocationsView(
                    viewModel = storeViewModel,
                    onStoreSelected = {
                        animateClose()
                        viewModel.selectStore(it.storeId)

                    },
                )

            }


        }
    }




    // Animates between the two states each time loading changes; the lambda's loading parameter
    // shadows the observed value and is the one tested below.
    AnimatedContent(
        loading, label = ""
    ) {loading ->

        if (loading) {
            LoadingIndicator()
        } else {

            // Horizontal padding applies to every row; fullBleed on the sticky header lets it
            // stretch past that padding.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 15.dp)
                    .background((MaterialTheme.colors.background))
            ) {

                    // Always the first row, even before a leaderboard exists; tapping it sets the
                    // flag that opens the store selector sheet.
                    item {
                        VotingStoreSelectionView(
                            modifier = Modifier.padding(vertical = 15.dp),
                            title = leaderboard?.store?.name,
                            subtitle = leaderboard?.store?.address,
                            onClick = { viewModel.showStoreSelector.value = true }
                        )
                    }

                    // The winner card is added only when the view model has a winner store;
                    // tapping it navigates to the previous winners route.
                    winnerStore?.let { winnerStore ->
                        item {
                            VotingHighlightCardView(
                                modifier = Modifier.padding(bottom = 15.dp),
                                winner = winnerStore,
                                recognitionImage = cookieImageDrawable,
                            ) {
                                navigator.navigate(PreviousWinnersScreenV2Destination.route)
                            }
                        }
                    }

                    // The podium, heading, pinned header and vote rows appear only once a
                    // leaderboard is present; without one the list holds just the rows above.
                    if (leaderboard != null)  {

                        item {
                            VotingPodiumView(
                                modifier = Modifier.padding(top = 15.dp, bottom = 28.dp),
                                leaderboard = leaderboard,
                            )
                        }

                        // The explanation line is added under the heading only when the view model
                        // provides one.
                        item {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom =  10.dp),
                                verticalArrangement = Arrangement.spacedBy(6.dp)
                            ) {
                                Text(
                                    text = stringResource(R.string.all_cookies),
                                    modifier = Modifier.fillMaxWidth(),
                                    style = MaterialTheme.appTypography.h2
                                )
                                leaderboardExplanation?.let {
                                    Text(text = it,
                                        modifier = Modifier.fillMaxWidth(),
                                        style = MaterialTheme.appTypography.body1
                                    )
                                }
                            }
                        }

                        // Search field and remaining votes stay pinned while the list scrolls
                        stickyHeader {
                            Column {
                                // The opaque background stops list rows from showing through while
                                // they scroll under the pinned header.
                                Row(
                                    modifier = Modifier
                                        .fullBleed()
                                        .background(MaterialTheme.colors.background)
                                        .padding(top = 6.dp, bottom = 10.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // The field displays searchTerm rather than its own state, so
                                    // typed text appears once the view model publishes it;
                                    // clearing goes through clearSearch.
                                    SearchTextFieldV2(
                                        modifier = Modifier
                                            .padding(start = 15.dp)
                                            .border(1.dp, Color.Grey20, RoundedCornerShape(10.dp))
                                            .weight(1f),
                                        text = searchTerm ?: "",
                                        placeholderText = stringResource(R.string.search),
                                        onValueChange = { viewModel.search(it) },
                                        onClear = { viewModel.clearSearch() }
                                    )
                                    Row(
                                        modifier = Modifier.padding(start = 10.dp, end = 15.dp),
                                        horizontalArrangement = Arrangement.spacedBy(5.dp),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // The tier badge is drawn only when every link from the
                                        // summary down to the badge URL is non-null.
                                        rewardsSummary?.currentTier?.rewardTier?.badgeImageUrl?.let {
                                            Image(
                                                painter = rememberResizedImagePainter(it),
                                                contentDescription = null,
                                                modifier = Modifier.size(18.dp)
                                            )
                                        }
                                        // Shows the styled count built above next to the optional
                                        // badge.
                                        Text(
                                            text = votesLeftText,
                                            modifier = Modifier.padding(bottom = 2.dp)
                                        )
                                    }
                                }
                                // A faint divider at 5% of the onBackground colour separates the
                                // pinned header from the rows beneath it.
                                Divider(
                                    modifier = Modifier.fullBleed(),
                                    color = MaterialTheme.colors.onBackground.copy(alpha = 0.05f)
                                )
                            }
                        }

                        // Gap between the pinned header and the first vote row.
                        item {
                            Spacer(modifier = Modifier.height(10.dp))
                        }


                        // A null filtered list is treated as empty, so no vote rows are emitted.
                        val list = leadboardListFiltered ?: emptyList()

                        // Keys must be unique within the list, so two items with the same cookie
                        // id cannot share it. Items without a cookie id are keyed by their position,
                        // which stays the same across recompositions.
                        itemsIndexed(
                            list,
                            // Items without a cookie id fall back to their index
                            key = { index, it -> it.menuItem.onPublicCookieFlavor?.cookieId ?: index }
                        ) { _, item ->
                            Column(
                                modifier = Modifier.animateItem()
                            ) {
                                // Each row asks the view model for its own winner. A row is locked
                                // when the count is missing or not positive: a count of 0 locks
                                // every row and a count of 2 unlocks them. Tapping the row opens
                                // the detail sheet through selectedItem, and tapping vote forwards
                                // the item to the view model.
                                LeaderboardVoteItemV2(
                                    modifier = Modifier.padding(bottom = 10.dp),
                                    item = item,
                                    winner = viewModel.findWinnerFor(item),
                                    isLocked = (storeVoteCount ?: 0) <= 0,
                                    onClick = {
                                        selectedItem.value = item
                                    },
                                    onVoteClick = {
                                        viewModel.onVoteClicked(item)
                                    },
                                )
                            }

                        }

                        // Trailing space so the last vote row does not sit flush against the
                        // bottom edge.
                        item {
                            Spacer(modifier = Modifier.height(10.dp))
                        }
                    }
                }
            }
        }
    }
