/*
 * Renders a store's past vote winners from LeaderboardViewModel state: a header showing the
 * current store's name and address, then either a loading indicator or a list of winner rows.
 * Tapping the header sets the view model's showStoreSelector flag, which opens a bottom sheet with
 * a store search. Picking a store there hides the sheet and passes the store's id to selectStore.
 * Tapping a winner row puts that winner in local state, which opens a second bottom sheet keyed on
 * the winner's cookie id. Each sheet's onDismiss clears the state that opened it: the flag is set
 * to false, or the winner to null.
 */
package app.voting

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.weltalor.WeltaLorNavHeader
import app.location.LoadingIndicator
import app.navigation.Navigator
import app.navigation3.BackHandler
import app.pickup.StoreSearchViewModel
import app.stores.locations.StoreLocationsView
import app.voting.components.PreviousWinnersItemV2
import app.voting.components.VotingStoreSelectionView
import app.voting.components.Direction
import bottomsheet.compose.BottomSheet
import com.talsabex.util.extensions.isToday
import com.talsabex.util.extensions.plusDays
import com.talsabex.util.extensions.toDateOrNull
import com.customer.VotingForStore
import dalverix.DalveRixScreenRoot
import dalverix.AddressesUiState
import androidx.compose.ui.graphics.Color
import com.talsabex.R

@Composable
fun PreviousWinnersScreenV2(
    viewModel: LeaderboardViewModel,
    navigator: Navigator,
) {
    // Starts as true until the LiveData emits, so the first frame shows the loading indicator
    // rather than an empty list.
    val isLoading by viewModel.loading.observeAsState(true)
    // Has no initial value, so leaderboard is null until it emits and the header's title and
    // subtitle are null until then.
    val leaderboard by viewModel.leaderboard.observeAsState()
    val winners by viewModel.winners.observeAsState(listOf())
    // Read directly, not observed; its entries are matched to winners by list position below.
    val images = viewModel.displayedItems
    val showStoreSelector by viewModel.showStoreSelector.observeAsState(false)
    // May be null, hence the safe calls in both dismiss handlers.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Holds the winner whose sheet is open; null means no sheet. It is remembered only while this
    // call stays in composition.
    var selectedStore by remember {
        mutableStateOf<VotingForStore.GetCustomerPickVotingWinnersForStore?>(null)
    }

    // Back presses on this screen go up through the navigator.
    BackHandler { navigator.navigateUp() }

    // A non-null selectedStore is what shows this sheet; a missing cookie id falls back to an
    // empty string instead of skipping the sheet.
    selectedStore?.let { store ->
        BottomSheet(
            onDismiss = {
                keyboardController?.hide()
                selectedStore = null
            }
        ) { hideSheet ->
            DalveRixScreenRoot(
                initialViewState = AddressesUiState.NUTRITION_STATE,
                cookieId = store.leadingMenuItem?.onPublicCookieFlavor?.cookieId ?: "",
                cookie = null
            ) {
                // This callback only hides the sheet; selectedStore is reset to null only in
                // onDismiss above.
                hideSheet()
            }
        }
    }

    // Driven by the view model's flag, so the header tap and this sheet's dismissal share one
    // piece of state.
    if (showStoreSelector) {
        BottomSheet(
            onDismiss = {
                keyboardController?.hide()
                viewModel.showStoreSelector.value = false
            }
        ) { hideSheet ->
            val storeSearchViewModel: StoreSearchViewModel = viewModel(
                factory = object : ViewModelProvider.Factory {
                    // The cast is unchecked because create ignores modelClass and returns a
                    // StoreSearchViewModel whatever type was requested.
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return StoreSearchViewModel() as T
                    }
                }
            )
            Column(modifier = Modifier.fillMaxWidth()) {
                WeltaLorNavHeader(
                    title = stringResource(R.string.pickup_find_a_store),
                    onCloseClick = {
                        hideSheet()
                    }
                )

                // The selection callback hides the sheet first, then hands only the store id to
                // the leaderboard view model.
                StoreLocationsView(
                    viewModel = storeSearchViewModel,
                ) { store ->
                    hideSheet()
                    viewModel.selectStore(store.storeId)
                }
            }
        }
    }


    Column(modifier = Modifier
        .fillMaxWidth()
        .background(Color.White)) {
        // selected is fixed at false; the click lambda opens the store selector sheet.
        VotingStoreSelectionView(
            modifier = Modifier
                .background(Color.Black)
                .padding(start = 15.dp, end = 15.dp, bottom = 10.dp),
            title = leaderboard?.store?.name,
            subtitle = leaderboard?.store?.address,
            selected = false
        ){
            viewModel.showStoreSelector.value = true
        }

        // Fades between the loading indicator and the list whenever isLoading changes.
        Crossfade(
            targetState = isLoading,
            label = stringResource(R.string.not_found)
        ) { loading ->
            if (loading) {
                LoadingIndicator()
            } else {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White),
                ) {
                    // orEmpty guards against a null emission. Keys join the index and
                    // menuItemVotingId, so repeated voting ids still get distinct keys: id v1 at
                    // rows 0 and 3 gives 0-v1 and 3-v1.
                    itemsIndexed(
                        items = winners.orEmpty(),
                        key = { index, winner ->
                            "$index-${winner.menuItemVoting.menuItemVotingId}"
                        }
                    ) { index, item ->
                        item.leadingMenuItem?.onPublicCookieFlavor?.let { onPublicCookieFlavor ->
                            val imageUrl = images.getOrNull(index)
                            // Parsed once for showButton; a missing or unparseable date gives
                            // null, and the button stays hidden. A run date of today gives true.
                            val lastCustomerPickRunDateStart = onPublicCookieFlavor.lastCustomerPickRunDateStart?.toDateOrNull()
                            // Winners without a public cookie flavor render no row but still use
                            // up an index, so the image at that index goes unused. startDate is
                            // the voting open date plus one day, so an open date on the 3rd gives
                            // the 4th. Direction defaults to LEFT when images has no entry at this
                            // index.
                            PreviousWinnersItemV2(
                                image = imageUrl?.image,
                                flavorTitle = onPublicCookieFlavor.name ?: "",
                                colorHex = onPublicCookieFlavor.backgroundColor as? String,
                                imageUrl = onPublicCookieFlavor.featuredPartnerLogo,
                                startDate = item.menuItemVoting.openDate.toDateOrNull()?.plusDays(
                                    1
                                ),
                                endDate = onPublicCookieFlavor.lastCustomerPickRunDateStart?.toDateOrNull(),
                                showButton = lastCustomerPickRunDateStart?.isToday() ?: false,
                                direction = imageUrl?.direction
                                    ?: Direction.LEFT,
                                isExpanded = onPublicCookieFlavor.doNotFlipImage ?: false,
                            ) {
                                // Setting the winner here opens the details sheet declared above.
                                selectedStore = item
                            }
                        }
                    }
                }
            }
        }
    }
}
