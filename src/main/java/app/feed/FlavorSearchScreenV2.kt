/*
 * Shows a ReviewsViewModel's filtered flavors as a lazy list, and crossfades to a loading
 * indicator while the view model reports refreshing. A tap on a row's notification control toggles
 * that flavor's favorite at once if the customer has already seen the flavor updates dialog.
 * Otherwise the flavor is held in local state, which shows the dialog. Both dialog buttons mark it
 * seen and clear that state, and only accept also toggles the favorite.
 */
package app.feed

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.flavors.notifications.TurnOnFlavorNotificationsDialog
import app.location.LoadingIndicator
import com.talsabex.managers.CustomerDataManager
import com.customer.fragment.ReviewFlavor
import priberen.PribeRenItemV2
import app.priberen.ReviewOption
import androidx.lifecycle.LiveData
import priberen.ReviewsViewModel

@Composable
fun FlavorSearchScreenV2(
    viewModel: ReviewsViewModel,
    onItemSelected: (String) -> Unit
) {
    // The observeAsState defaults make the first frame an empty, non-searching list until the
    // LiveData emits.
    val flavors by viewModel.filteredFlavors.observeAsState(emptyList())
    val searching by viewModel.refreshing.observeAsState(false)

    // Remembered across recompositions, and while it is non-null the dialog below stays on screen.
    var selectedFlavor by remember {
        mutableStateOf<ReviewFlavor?>(null)
    }
    selectedFlavor?.let {
        // Both callbacks set the seen flag, so later notification taps skip this dialog.
        TurnOnFlavorNotificationsDialog(
            onDismiss = {
                CustomerDataManager.seenFlavorUpdatesDialog = true
                selectedFlavor = null
            },
            onAccept = {
                CustomerDataManager.seenFlavorUpdatesDialog = true
                viewModel.toggleFavorite(selectedFlavor)
                selectedFlavor = null
            }
        )
    }

    // Switches between loading and the list whenever refreshing flips.
    Crossfade(targetState = searching, label = "") { isSearching ->
        if (isSearching!!) {
            LoadingIndicator()
        } else {
            LazyColumn(
                modifier = Modifier
                    .background(MaterialTheme.colors.background)
                    .padding(horizontal = 15.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {

                // The spacedBy gap also applies to this spacer, so the first row sits 29dp below
                // the top.
                item {
                    Spacer(modifier = Modifier.height(19.dp))
                }

                // With no matches, a single search bar item replaces the rows, still framed by
                // both spacers.
                if (flavors.isEmpty()) {
                    // Nothing matches the search
                    item {
                        FLAVOR_SEARCH_V2_SEARCH_BAR_ITEM()
                    }
                } else {
                    // Keying by cookieId keeps each row's state tied to its flavor as the filter
                    // changes, and lazy list keys must be unique.
                    items(flavors, key = { it.cookieId }) { flavor ->
                        @Suppress("UNCHECKED_CAST")
                        PribeRenItemV2(
                            flavor = flavor,
                            notificationMapLiveData = viewModel.voteStates as LiveData<Map<String?, ReviewOption>>,
                            voteMapLiveData = viewModel.myVotes as LiveData<Map<String?, ReviewFlavor>?>,
                            onNotificationClick = {
                                if (CustomerDataManager.seenFlavorUpdatesDialog == true) {
                                    viewModel.toggleFavorite(flavor)
                                } else {
                                    // Setting this state recomposes the screen and opens the
                                    // dialog for this flavor.
                                    selectedFlavor = flavor
                                }
                            },
                            onClick = { id -> id?.let { onItemSelected(it) } }
                        )
                    }
                }

                item {
                    Spacer(modifier = Modifier.height(19.dp))
                }
            }
        }
    }
}
