/*
 * Renders one leaderboard row with the flavor image on the left, the flavor name in the middle and
 * a vote button on the right. The image and the Row are both stacked in one Box and aligned
 * CenterStart, so they overlap. The text column's start padding keeps the name clear of the image.
 * Vote state and enablement are taken as given from the item and the caller's flags, and taps go
 * straight to onVoteClick.
 */
package compose.leaderboard.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.store.components.StoreInfoTag
import app.ui.components.FlavorImageWithLogo
import com.talsabex.R
import com.talsabex.util.extensions.WidthBreakpoint
import com.customer.fragment.CustomerPicksLeaderboard
import theme.appTypography
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text

/**
 * Leaderboard cell for a flavor with its vote button.
 */
@Composable
fun LeaderboardVoteItem(
    modifier: Modifier = Modifier,
    item: CustomerPicksLeaderboard.LeaderBoardItem,
    enabled: Boolean,
    highlighted: Boolean = true,
    selected: Boolean,
    onVoteClick: () -> Unit,
) {
    // The flavor is nullable, so the image and logo URLs may be null and the name falls back to an
    // empty string.
    val flavor = item.menuItem.onPublicCookieFlavor
    val isFirst = item.rank == 1
    // The resource is picked only by selected, and its text appears only inside the rank-1 trophy
    // tag.
    val nameDescription = if (selected) R.string.adult_voted else R.string.adult_vote
    // IntrinsicSize.Min makes the Box take the minimum intrinsic height of its children, so the
    // image and the Row share one row height.
    Box(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .padding(vertical = 8.dp, horizontal = 15.dp),
    ) {
        // Flavor image with partner logo
        FlavorImageWithLogo(
            modifier = Modifier.align(Alignment.CenterStart),
            flavorImageUrl = flavor?.aerialImage,
            logoUrl = flavor?.featuredPartnerLogo,
            size = 80.dp,
            widthBreakpoint = WidthBreakpoint.X_SMALL,
        )

        // NAME AND VOTES
        Row(
            modifier = Modifier.align(Alignment.CenterStart),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives this column all width the vote button leaves. A start padding of
            // 90.dp is the 80.dp image plus 10.dp of gap, and it stops the text overlapping the
            // image.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 90.dp, end = 40.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(5.dp),
            ) {
                // Only a rank equal to 1 shows the trophy tag, so every item tied at rank 1 gets
                // one.
                if (isFirst) {
                    StoreInfoTag(
                        icon = R.drawable.ic_winner_trophy,
                        tag = stringResource(id = nameDescription),
                        style = MaterialTheme.appTypography.labelSmall.copy(fontStyle = FontStyle.Italic),
                    )
                }
                Text(
                    style = MaterialTheme.appTypography.bodyMedium,
                    text = flavor?.name.orEmpty(),
                    color = MaterialTheme.colors.onSurface,
                    textAlign = TextAlign.Start,
                )
            }

            // canVote is fed from selected, isUpvoted from item.voted, and isDisabled is the
            // negation of enabled.
            LeaderboardVoteButton(
                voteCount = item.currentCount,
                canVote = selected,
                isUpvoted = item.voted,
                isDisabled = !enabled,
                isHighlighted = highlighted,
                onClick = { onVoteClick() },
            )
        }
    }
}
