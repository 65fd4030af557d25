/*
 * Loads a store's voting data once per storeId, then shows a header with the store name and a
 * close button. Below it comes a loading indicator or the leaderboard list. Votes are applied
 * optimistically: the tapped item's vote flag and count change, the list is re-sorted and votes
 * left are adjusted before the request is sent. The previous board is restored if the request does
 * not report success. State is keyed on storeId, so a new store starts from a fresh loading state.
 */
package app.votes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.data.StoreRepository
import app.location.LoadingIndicator
import app.voting.components.LeaderboardVoteItemV2
import com.customer.VotingForStore
import com.customer.fragment.CustomerPicksLeaderboard
import com.customer.type.MenuItemVoteInput
import com.talsabex.R
import kotlinx.coroutines.launch
import theme.appTypography

/**
 * The store's hometown pick leaderboard of this month, where each flavor can be voted for or have
 * its vote taken back. The customer's remaining votes are reported through onVotesLeft after the
 * load and after every vote; a vote the server refuses is rolled back.
 */
@Composable
fun HometownVoteView(
    storeId: String,
    storeName: String?,
    storeTimezone: String?,
    onVotesLeft: (Int?) -> Unit,
    onClose: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    var loading by remember(storeId) { mutableStateOf(true) }
    var leaderboard by remember(storeId) { mutableStateOf<CustomerPicksLeaderboard?>(null) }
    var winners by remember(storeId) { mutableStateOf<List<VotingForStore.GetCustomerPickVotingWinnersForStore>>(emptyList()) }

    // Runs once per storeId. A null response leaves the board null, so after loading only the
    // header shows and onVotesLeft receives null.
    LaunchedEffect(storeId) {
        val voting = StoreRepository.fetchVotingForStore(storeId)
        leaderboard = voting?.getStoreLeaderBoardV2?.customerPicksLeaderboard
        winners = voting?.getCustomerPickVotingWinnersForStore.orEmpty()
        loading = false
        // Reported after the loading flag drops, so the host learns the starting count once the
        // list can show.
        onVotesLeft(leaderboard?.usersVotesLeftForMonth)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The passed store name wins. The board's store name fills in when none was given, and
            // an empty string is shown while nothing is loaded.
            Text(
                text = storeName ?: leaderboard?.store?.name.orEmpty(),
                style = MaterialTheme.appTypography.h5,
                modifier = Modifier.weight(1f),
            )
            IconButton(onClick = onClose) {
                Icon(painter = painterResource(R.drawable.ic_close), contentDescription = stringResource(R.string.close))
            }
        }

        val board = leaderboard
        if (loading) {
            LoadingIndicator()
        } else if (board != null) {
            // A null votes-left count counts as zero, which locks every item the user has not
            // voted for.
            val votesLeft = board.usersVotesLeftForMonth ?: 0
            LazyColumn(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                items(board.leaderBoardItems) { item ->
                    val cookieId = item.menuItem.onPublicCookieFlavor?.cookieId
                    LeaderboardVoteItemV2(
                        item = item,
                        winner = winners.firstOrNull {
                            it.leadingMenuItem?.onPublicCookieFlavor?.cookieId == cookieId
                        },
                        // Without votes left only an existing vote can be taken back.
                        isLocked = votesLeft <= 0 && !item.voted,
                        onClick = {},
                        onVoteClick = {
                            val before = board
                            val voted = !item.voted
                            val changed = board.copy(
                                leaderBoardItems = board.leaderBoardItems.map {
                                    // Example: an item at 12 votes with voted false becomes 13
                                    // with voted true, and votes left go from 3 to 2. Taking the
                                    // vote back reverses both. Sorting by count afterwards can
                                    // move the item up or down the list.
                                    if (it.menuItem.onPublicCookieFlavor?.cookieId == cookieId) {
                                        it.copy(voted = voted, currentCount = it.currentCount + if (voted) 1 else -1)
                                    } else it
                                }.sortedByDescending { it.currentCount },
                                usersVotesLeftForMonth = board.usersVotesLeftForMonth?.let { if (voted) it - 1 else it + 1 },
                            )
                            leaderboard = changed
                            onVotesLeft(changed.usersVotesLeftForMonth)
                            val input = MenuItemVoteInput(board.menuItemVoting.menuItemVotingId, cookieId ?: "")
                            scope.launch {
                                // ok is null when the repository returns nothing, and false when
                                // the response lacks success or carries an error. Both count as
                                // failure below.
                                val ok = if (voted) {
                                    StoreRepository.addVote(input)?.let { it.success == true && it.error == null }
                                } else {
                                    StoreRepository.removeVote(input)?.let { it.success == true && it.error == null }
                                }
                                if (ok != true) {
                                    // Restores the whole board as it stood when the tap happened,
                                    // including its votes-left count, which is reported to the
                                    // host again.
                                    leaderboard = before
                                    onVotesLeft(before.usersVotesLeftForMonth)
                                }
                            }
                        },
                    )
                }
            }
        }
    }
}
