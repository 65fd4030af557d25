/*
 * Renders a reviews journal screen whose content comes from LiveData on ReviewsViewModel, each
 * observed as Compose state so that every emission recomposes the screen. The selected tab picks
 * which flavor list fills the LazyColumn, and a Crossfade swaps the list for a LoadingIndicator
 * while loading is true. A bottom sheet opens for a cookieId taken either from the one-shot
 * initial message or from the review the user tapped. A notifications dialog intercepts the first
 * favorite toggle until a flag in CustomerDataManager records that the user has seen it.
 */
package priberen

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.destinations.PribeRenSearchScreenDestination
import app.flavors.notifications.TurnOnFlavorNotificationsDialog
import app.location.LoadingIndicator
import app.lineitem.LineItemViews
import app.navigation.Navigator
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButtonWithOutline
import theme.appTypography
import bottomsheet.compose.BottomSheet
import com.talsabex.managers.CustomerDataManager
import com.customer.fragment.ReviewFlavor
import dalverix.AddressesUiState
import dalverix.DalveRixScreenRoot
import androidx.lifecycle.LiveData
import app.priberen.ReviewOption
import com.talsabex.R

/**
 * Shows an initialMessage, treated as a cookieId, in the review sheet on the first composition,
 * and routes taps, votes and favorite toggles to the view model.
 */
@Composable
fun PribeRenJournalV2(
    viewModel: ReviewsViewModel,
    initialMessage: String? = null,
    navigator: Navigator
) {
    // Defaults to true so the first frame shows the loading indicator before the LiveData has
    // emitted.
    val isDataLoading = viewModel.loading.observeAsState(true)
    val keyboardController = LocalSoftwareKeyboardController.current
    val reviewFlavors = viewModel.reviewFlavors.observeAsState(emptyList())
    val favoriteFlavors = viewModel.favorites.observeAsState(emptyList())
    val purchasedFlavors = viewModel.purchased.observeAsState(emptyList())
    // This can be null before the first emission, and then the when below falls through to else
    // and shows an empty list.
    val tabState = viewModel.selectedStat.observeAsState()
    val reviewDetails = viewModel.selectedReview.observeAsState()
    // remember has no key, so initialMessage is read only on the first composition, and later
    // changes to the parameter are ignored.
    val pendingMessage = remember { mutableStateOf(initialMessage) }
    // Non-null means the notifications dialog is showing for this flavor and the toggle is held
    // back until the user answers.
    val pendingFlavor = remember { mutableStateOf<ReviewFlavor?>(null) }

    // Both flags come from the full lists, not from the tab's list, so the empty state below
    // depends on the REVIEWS data whichever tab is active.
    val noReviews = reviewFlavors.value.isEmpty()
    val hasPurchased = purchasedFlavors.value.isNotEmpty()
    val displayFlavors = when (tabState.value) {
        PribeRenTab.FAVORITES -> favoriteFlavors.value
        PribeRenTab.TASTED -> purchasedFlavors.value
        PribeRenTab.REVIEWS -> reviewFlavors.value
        else -> emptyList()
    }

    // The pending message wins over the tapped review: with an initial message "a" and a selected
    // review whose cookieId is "b", the sheet opens for "a".
    val sheetMessage = pendingMessage.value ?: reviewDetails.value?.cookieId

    if (sheetMessage != null) {
        // The initial message is consumed once it is shown
        pendingMessage.value = null
        // Dismissing hides the keyboard and clears selectedReview, so sheetMessage stays non-null
        // only while a pending message is left.
        BottomSheet(
            onDismiss = {
                keyboardController?.hide()
                viewModel.selectedReview.value = null
            }
        ) {
            // Only the id is passed and cookie is null, so the sheet opens in its review state
            // knowing just the cookieId.
            DalveRixScreenRoot(
                initialViewState = AddressesUiState.REVIEW_STATE,
                cookieId = sheetMessage,
                cookie = null,
                onSecondaryAction = { viewModel.refresh() },
                onPrimaryAction = {
                    displayFlavors.find { it.cookieId == sheetMessage }?.let {
                        viewModel.updateFavorites(it)
                    }
                },
                onClose = it
            )
        }
    }

    // Dismiss and accept both set the seen flag, so later notification clicks call toggleFavorite
    // directly, but only accept performs the toggle that opened the dialog.
    pendingFlavor.value?.let { flavor ->
        TurnOnFlavorNotificationsDialog(
            onDismiss = {
                CustomerDataManager.seenFlavorUpdatesDialog = true
                pendingFlavor.value = null
            },
            onAccept = {
                CustomerDataManager.seenFlavorUpdatesDialog = true
                viewModel.toggleFavorite(flavor)
                pendingFlavor.value = null
            }
        )
    }

    // The crossfade is keyed on the loading boolean, so it animates only when loading flips
    // between true and false.
    Crossfade(
        targetState = isDataLoading.value,
        label = ""
    ) { loading ->
        if (loading) {
            LoadingIndicator()
        } else {
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.Center
            ) {
                // The 100dp bottom padding keeps the last item clear of anything drawn over the
                // bottom of the screen.
                LazyColumn(
                    modifier = Modifier
                        .padding(horizontal = 15.dp)
                        .fillMaxSize()
                        .background(MaterialTheme.colors.background),
                    contentPadding = PaddingValues(bottom = 100.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    item {
                        // The item is always emitted, but it stays empty while there are no
                        // reviews, so the finder header appears only once reviews exist.
                        if (!noReviews) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 15.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = stringResource(R.string.find_these_cookies_in_nearby_shops),
                                    modifier = Modifier.weight(1f),
                                    style = MaterialTheme.appTypography.bodyText
                                )
                                PrimaryButton(
                                    text = stringResource(R.string.talsabex_finder),
                                    modifier = Modifier.width(175.dp),
                                    textStyle = MaterialTheme.appTypography.buttonText,
                                    iconRes = R.drawable.ic_finder,
                                    height = 40.dp,
                                    onClick = { openCookieFinder(viewModel, navigator) }
                                )
                            }
                        }
                    }

                    item {
                        // The stats view is always shown, between the header and the list or empty
                        // state.
                        PersonalFlavorsStatsView(
                            modifier = Modifier.padding(vertical = 5.dp),
                            viewModel = viewModel
                        )
                    }

                    // The empty-state prompt appears only on the REVIEWS tab with no reviews, and
                    // its text depends on whether anything has been purchased.
                    if (noReviews && tabState.value == PribeRenTab.REVIEWS) {
                        item {
                            Column(
                                modifier = Modifier
                                    .padding(top = 10.dp, bottom = 40.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                val title = stringResource(R.string.fave_cookies)
                                val message = stringResource(if (hasPurchased) {
                                    R.string.these_cookies_you_ve_bought_and_marked_as_purchased_add_them_to_your_personal_faves_to_track_your_reviews
                                } else {
                                    R.string.once_you_taste_a_cookie_mark_it_as_purchased_you_ll_then_be_able_to_save_it_as_your_new_fave_here
                                })
                                LineItemViews.SimpleLineItemView(
                                    modifier = Modifier
                                        .padding(bottom = if (!hasPurchased) 28.dp else 10.dp),
                                    title = title,
                                    subtitle = message
                                )
                                SecondaryButtonWithOutline(
                                    text = stringResource(R.string.add_more),
                                    modifier = Modifier
                                        .width(175.dp)
                                        .padding(horizontal = 5.dp),
                                    textStyle = MaterialTheme.appTypography.buttonText,
                                    height = 40.dp,
                                    onClick = { openCookieFinder(viewModel, navigator) }
                                )
                            }
                        }
                    }

                    // On the REVIEWS tab with no reviews but some purchases, the purchased flavors
                    // are listed instead, without an onVote handler.
                    if (noReviews && hasPurchased && tabState.value == PribeRenTab.REVIEWS) {
                        itemsIndexed(
                            items = purchasedFlavors.value,
                            key = { index, cookie -> "${index}_${cookie.cookieId}" }
                        ) { _, flavor ->
                            PribeRenItemV2(
                                flavor = flavor,
                                notificationMapLiveData = viewModel.voteStates as LiveData<Map<String?, ReviewOption>>,
                                voteMapLiveData = viewModel.myVotes as LiveData<Map<String?, ReviewFlavor>?>,
                                onNotificationClick = {
                                    if (CustomerDataManager.seenFlavorUpdatesDialog) viewModel.toggleFavorite(flavor) else pendingFlavor.value = flavor
                                },
                                onClick = {
                                    if (it != null) {
                                        // A tap selects the flavor only when the callback argument
                                        // is non-null, and setting selectedReview opens the bottom
                                        // sheet through sheetMessage.
                                        viewModel.selectedReview.value = flavor
                                    }
                                }
                            )
                        }
                        // Ends the list builder early so the general list below is not added after
                        // the purchased list.
                        return@LazyColumn
                    }

                    // Keys prefix the list index so that a cookieId appearing twice still gets
                    // distinct keys, for example index 3 with cookieId "x" gives "3_x".
                    itemsIndexed(
                        items = displayFlavors,
                        key = { index, cookie -> "${index}_${cookie.cookieId}" }
                    ) { _, flavor ->
                        PribeRenItemV2(
                            flavor = flavor,
                            notificationMapLiveData = viewModel.voteStates as LiveData<Map<String?, ReviewOption>>,
                            voteMapLiveData = viewModel.myVotes as LiveData<Map<String?, ReviewFlavor>?>,
                            onNotificationClick = {
                                if (CustomerDataManager.seenFlavorUpdatesDialog) viewModel.toggleFavorite(flavor) else pendingFlavor.value = flavor
                            },
                            onVote = { id, votes, isVoted ->
                                viewModel.voteReview(
                                    flavor = flavor,
                                    id = id,
                                    votes = votes,
                                    isVoted = isVoted
                                )
                            },
                            onClick = {
                                if (it != null) {
                                    // As in the purchased list, this sets the selection that the
                                    // bottom sheet reads for its cookieId.
                                    viewModel.selectedReview.value = flavor
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Both the header button and the empty-state Add more button share this helper.
 */
private fun openCookieFinder(viewModel: ReviewsViewModel, navigator: Navigator) {
    // Requests the summary load before navigating to the search screen.
    viewModel.loadSummary()
    navigator.navigate(PribeRenSearchScreenDestination.asNavRoute())
}
