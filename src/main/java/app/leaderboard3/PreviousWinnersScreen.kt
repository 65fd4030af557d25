/*
 * Shows the previous winners for one store, with a loading indicator that crossfades into a
 * scrolling list. A LeaderboardViewModel built for the given storeId exposes two LiveData streams:
 * one for loading state and one for the winners list. They are observed as Compose state, so each
 * emission recomposes the screen. A back press is not handled directly; it is passed to the caller
 * as LeaderboardAction.BACK through onAction.
 */
package app.leaderboard3

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.location.LoadingIndicator
import app.leaderboard.LeaderboardAction
import app.navigation3.BackHandler
import compose.leaderboard.components.LeaderboardInfoHeader
import compose.leaderboard.components.PreviousWinnerItem
import theme.Grey10
import com.talsabex.R

@Composable
fun PreviousWinnersScreen(
    storeId: String,
    headerText: String?,
    onAction: (LeaderboardAction) -> Unit
) {
    // The factory runs only when the current ViewModelStoreOwner has no LeaderboardViewModel yet.
    // After that, the existing instance is returned, so storeId is read only when the view model
    // is first created.
    val leaderboardViewModel = viewModel<LeaderboardViewModel>(
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return LeaderboardViewModel(storeId) as T
            }
        }
    )
    // Starting at true keeps the loading indicator on screen until the LiveData emits its first
    // value. Likewise, winners starts as an empty list until its first emission.
    val isLoading by leaderboardViewModel.isLoading.observeAsState(initial = true)
    val winners by leaderboardViewModel.leaderboards.observeAsState(initial = emptyList())

    BackHandler {
        onAction(LeaderboardAction.BACK)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
    ) {
        // Crossfade animates between the indicator and the list whenever isLoading changes.
        Crossfade(isLoading, label = "loading winners") { loading ->
            if (loading) {
                LoadingIndicator()
            } else {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = MaterialTheme.colors.background)
                ) {
                    // The header is always the first list item, shown above the winners even when
                    // the list is empty. A null headerText is passed through unchanged as the
                    // location.
                    item {
                        LeaderboardInfoHeader(
                            modifier = Modifier.padding(15.dp),
                            title = stringResource(R.string.leaderboard_previous_winners),
                            location = headerText
                        )
                    }
                    // LazyColumn keys must be unique, so two winners with the same
                    // menuItemVotingId would fail at runtime. A null contentType puts every row in
                    // one type for reuse. Each winner row is followed by its own divider.
                    items(
                        items = winners,
                        key = { it.menuItemVoting.menuItemVotingId },
                        contentType = { null }
                    ) { item ->
                        Column(
                            content = {
                                PreviousWinnerItem(winner = item)
                                Divider(color = Color.Grey10)
                            }
                        )
                    }
                }
            }
        }
    }
}
