/*
 * Shows a store's voting leaderboard by observing the view model's LiveData as Compose state, with
 * defaults used until each source first emits. Whether voting is closed comes from the
 * leaderboard's close date; once that date has passed, the search field is hidden and vote rows
 * are disabled. A non-null error opens a dialog, and closing the dialog clears the error. A
 * crossfade switches between a loading indicator and a lazy list holding a header, a link to
 * previous winners and the filtered vote rows. Search edits, search clears and vote taps go to the
 * view model, and back presses go to onAction as CLOSE.
 */
package app.leaderboard2

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.navigation3.BackHandler
import com.talsabex.util.extensions.isPastDate
import com.talsabex.util.extensions.parseDateTimeOrDate
import compose.leaderboard.components.LeaderboardInfoHeader
import compose.leaderboard.components.LeaderboardVoteItem
import app.destinations.PreviousWinnersScreen
import app.compose.dialog.BrandDialog
import com.talsabex.compose.components.forms.SearchTextField
import app.leaderboard.LeaderboardAction
import app.location.LoadingIndicator
import app.navigation.Navigator
import theme.appTypography
import theme.Grey10
import java.util.UUID
import com.talsabex.R

@Composable
fun LeaderboardScreen(navigator: Navigator, viewModel: LeaderboardViewModel, onAction: (LeaderboardAction) -> Unit) {
    // The default of true means the loading indicator shows before the view model has emitted
    // anything.
    val loading = viewModel.loading.observeAsState(true)
    val leaderboard = viewModel.leaderboard.observeAsState(null)
    val explanation = viewModel.explanation.observeAsState(null)

    // The rows come from the filtered list, not from the leaderboard itself, so the search term
    // decides which items appear.
    val filteredItems = viewModel.filteredItems.observeAsState(listOf())

    // Only used to decide the selected flag passed to every row below.
    val availableVotes = viewModel.remainingVotes.observeAsState(0)

    val searchText = viewModel.searchTerm.observeAsState("")
    val error = viewModel.error.observeAsState(null)

    val lb = leaderboard.value
    val item = lb?.menuItemVoting
    // The safe cast gives null when closeDate is missing or is not a String, and a null date
    // leaves voting open.
    val closeDateString = item?.closeDate as? String?
    val closeDate = closeDateString?.let {
        it.parseDateTimeOrDate()
    }

    // For example, a close date of yesterday parses and is in the past, so voting is closed. A
    // missing date keeps it open.
    val isVotingClosed = closeDate != null && closeDate.isPastDate()

    // Back presses are reported to the caller through onAction rather than handled by the
    // navigator here.
    BackHandler {
        onAction(LeaderboardAction.CLOSE)
    }

    val errorMessage = error.value

    if (errorMessage != null) {
        // Both dismiss paths set the error LiveData to null. The next recomposition then sees no
        // message and removes the dialog. Without this, the dialog would keep showing.
        BrandDialog(
            title = stringResource(R.string.won_onoes),
            message = errorMessage,
            primaryButtonText = stringResource(R.string.close),
            onDismissRequest = {
                viewModel.error.value = null
            },
            onPrimaryAction = {
                viewModel.error.value = null
            },
        )
    }

    // The Column follows the dialog call, so the screen content is still composed while an error
    // is displayed.
    Column(
        modifier = Modifier.fillMaxWidth()
            .background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Search is only offered while voting is still open
        if (!isVotingClosed) {
            // This value is converted with .dp below, so it gives 15 dp of start and end padding.
            val padding = 15f
            SearchTextField(
                modifier = Modifier
                    .background(MaterialTheme.colors.surface)
                    .padding(start = padding.dp, end = padding.dp, bottom = 10.dp),
                value = searchText.value,
                placeholder = R.string.search_dessert,
                onValueChange = { viewModel.updateSearchTerm(it) },
                onClear = {
                    viewModel.clearSearch()
                },
            )
        }

        // The loading state is the crossfade target, so the spinner and the list animate into each
        // other when loading changes.
        Crossfade(targetState = loading.value, label = "loading leaderboard") { isLoading ->
            if (isLoading!!) {
                LoadingIndicator()
            } else {
                LazyColumn {
                    // The header is the first list item, so it scrolls with the vote rows.
                    item {
                        val padding = 15f
                        LeaderboardInfoHeader(
                            modifier = Modifier.padding(
                                start = padding.dp,
                                top = padding.dp,
                                end = padding.dp,
                                bottom = 8.dp,
                            ),
                            title = stringResource(R.string.front_of_line_voting),
                            location = viewModel.storeName,
                            subtitle = explanation.value,
                        )
                    }

                    item {
                        Row(
                            modifier = Modifier.padding(start = 15.dp, bottom = 15.dp)
                                .clickable {
                                    // The previous winners route is built from the same store id
                                    // and name that the view model holds for this leaderboard.
                                    navigator.navigate(PreviousWinnersScreen.buildRoute(viewModel.storeId, viewModel.storeName))
                                },
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = stringResource(R.string.view_previous_winners),
                                color = MaterialTheme.colors.onSurface,
                                textAlign = TextAlign.Start,
                                style = MaterialTheme.appTypography.linkText,
                            )

                            Icon(
                                painter = painterResource(com.talsabex.resources.R.drawable.ic_arrow_angle_right),
                                contentDescription = "angle right icon",
                                tint = MaterialTheme.colors.onSurface,
                                modifier = Modifier
                                    .size(20.dp)
                                    .padding(top = 2.dp),
                            )
                        }
                    }

                    // A null filtered list falls back to an empty one, so only the header and the
                    // link are shown.
                    items(
                        filteredItems.value ?: listOf(),
                        key = {
                            it.menuItem.onPublicCookieFlavor?.cookieId ?: UUID.randomUUID()
                        },
                    ) { item ->
                        Column(
                            modifier = Modifier
                                .animateItem(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Selected is true for every row while the remaining vote count is
                            // above zero; it does not depend on the item itself. Enabled depends
                            // only on whether voting is open.
                            LeaderboardVoteItem(
                                item = item,
                                selected = (availableVotes.value ?: 0) > 0,
                                enabled = !isVotingClosed,
                                onVoteClick = {
                                    viewModel.toggleVote(item)
                                },
                            )

                            // A divider is drawn under each vote row, inside the same animated
                            // column.
                            Divider(
                                color = Color.Grey10,
                            )
                        }
                    }
                }
            }
        }
    }
}
