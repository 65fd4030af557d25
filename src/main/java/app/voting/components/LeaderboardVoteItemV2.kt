/*
 * Builds one leaderboard card: the flavor image with its partner logo at the left, then an
 * optional rank or winner tag, the flavor name and, for a winner, an availability subtitle, with
 * the vote button at the right edge. A non-null winner replaces the rank tag and removes the vote
 * button; its leading flavor's last run date supplies the month in the tag and the date in the
 * subtitle. Tapping the card calls onClick, while only the vote button calls onVoteClick. isLocked
 * and isDimmed are passed to that button unchanged.
 */
package app.voting.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.customer.VotingForStore
import com.customer.fragment.CustomerPicksLeaderboard
import com.talsabex.util.extensions.WidthBreakpoint
import com.talsabex.util.extensions.toDateOrNull
import com.talsabex.util.extensions.plusMonths
import com.talsabex.util.extensions.formatDate
import com.talsabex.util.extensions.isPastDate
import theme.appTypography
import app.theme.secondaryText
import app.ui.components.FlavorImageWithLogo
import app.modifiers.clickableItem
import com.talsabex.R
import app.store.components.StoreInfoTag

@Composable
fun LeaderboardVoteItemV2(
    modifier: Modifier = Modifier,
    item: CustomerPicksLeaderboard.LeaderBoardItem,
    winner: VotingForStore.GetCustomerPickVotingWinnersForStore?,
    isLocked: Boolean,
    isDimmed: Boolean = true,
    onClick: () -> Unit,
    onVoteClick: () -> Unit,
) {
    // A null flavor leaves the name empty and passes a null image and logo to the thumbnail.
    val flavor = item.menuItem.onPublicCookieFlavor

    // Check if there's a winner
    val isWinner = winner != null

    // Show the rank for the top three flavors with votes, or for a winner
    val shouldShowRank = (item.rank in 1..3 && item.currentCount > 0) || isWinner

    // Last run date of the leading menu item's flavor
    val leadingMenuFlavor = winner?.leadingMenuItem?.onPublicCookieFlavor
    // Any missing or unparseable value along this chain makes lastRunDate null, which in turn
    // nulls the month label and empties the date text.
    val lastRunDate = leadingMenuFlavor?.lastCustomerPickRunDateStart?.toDateOrNull()
    // The tag names the month before the run; for example, a run starting in March is labeled with
    // February of that year in the "MMM. yyyy" pattern.
    val votingWindowStartingMonth = lastRunDate?.plusMonths(-1)?.formatDate(formatString = "MMM. yyyy")
    val lastRunDateText =  lastRunDate?.formatDate(formatString = "MMM. d") ?: ""

    // Determine which string resource to use based on whether the last run date has passed
    val winnerTextRes = if (lastRunDate?.isPastDate() == true) {
        R.string.customer_pick_winner_on
    } else {
        R.string.customer_pick_winner_runs_in
    }

    // Subtitle shown for the winner
    val subtitle =
        stringResource(R.string.available_only_in_store) + " " + stringResource(winnerTextRes, lastRunDateText)

    // Determine rank text
    val rankText = when {
        // A winner gets this tag whatever its rank; a missing month leaves an empty argument in
        // the string.
        isWinner -> stringResource(R.string.customer_pick_win_tag, votingWindowStartingMonth ?: "")
        item.rank == 1 -> stringResource(R.string.favorite)
        item.rank == 2 -> stringResource(R.string.second)
        item.rank == 3 -> stringResource(R.string.third)
        else -> null
    }

    // IntrinsicSize.Min fixes the card height to its content so the inner fillMaxHeight row can
    // stretch without filling the screen.
    Box(
        modifier = modifier
            .shadow(
                elevation = 8.dp,
                shape = MaterialTheme.shapes.medium,
                spotColor = MaterialTheme.colorScheme.outline.copy(alpha = 0.5f),
            )
            .background(MaterialTheme.colorScheme.surface)
            .padding(top = 10.dp, bottom = 10.dp, end = 10.dp, start = 6.dp)
            .height(IntrinsicSize.Min)
            .clickableItem { onClick() },
    ) {
        FlavorImageWithLogo(
            Modifier.align(Alignment.CenterStart),
            72.dp,
            flavor?.aerialImage,
            flavor?.featuredPartnerLogo,
            WidthBreakpoint.X_SMALL,
        )
        // The image and this row share the CenterStart position and overlap; the 82dp start
        // padding is the 72dp image plus a 10dp gap.
        Row(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .fillMaxWidth()
                .padding(start = 82.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight lets the text column take the leftover width so the vote button keeps its
            // natural size at the end.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    if (shouldShowRank && rankText != null) {
                        // Only first place and winners get the trophy icon; second and third show
                        // text only.
                        StoreInfoTag(
                            icon = if (item.rank != 1 && !isWinner) null else R.drawable.ic_trophy,
                            tag = rankText,
                            style = MaterialTheme.appTypography.bodySmall.copy(fontStyle = FontStyle.Normal),
                        )
                    }
                    Column(
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        Text(
                            text = flavor?.name.orEmpty(),
                            color = MaterialTheme.colorScheme.onSurface,
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.appTypography.titleMedium,
                        )
                        if (isWinner) {
                            Text(
                                text = subtitle,
                                color = Color.secondaryText(),
                                textAlign = TextAlign.Start,
                                style = MaterialTheme.appTypography.bodySmall
                            )
                        }
                    }
                }
            }

            // Winner cards show no vote button, so onVoteClick, isLocked and isDimmed have no
            // effect for them.
            if (winner == null) {
                LeaderboardVoteButtonV2(
                    modifier = Modifier,
                    count = item.currentCount,
                    voted = item.voted,
                    isLocked = isLocked,
                    isDimmed = isDimmed,
                    onClick = onVoteClick,
                )
            }
        }
    }
}
