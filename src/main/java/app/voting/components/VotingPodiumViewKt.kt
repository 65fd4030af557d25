/*
 * Renders a podium for a voting period. The header shows a month label, the store name if there is
 * one, and a days-left count; below it a podium image carries up to three entries, with a banner
 * showing the viewer's reward-tier vote allowance. VotingPodiumView works everything out from the
 * nullable leaderboard on each composition. It parses the open and close dates, sorts items into
 * rank buckets and picks one item per podium slot. Ties in higher ranks push down into lower
 * slots, and list position is used when no item has a given rank. Each slot is drawn by
 * ImageAndVotes with PlaceAndName, or with FirstPlaceAndName for the top slot. RewardVoteAmount
 * gets its data separately from RewardsRepository's reward summary flow, not from the leaderboard.
 */
package app.voting.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.data.RewardsRepository
import app.ui.components.FlavorImageWithLogo
import app.ui.components.rememberResizedImagePainter
import theme.appTypography
import app.unboxed.topcategories.isCompactScreen
import com.talsabex.R
import com.talsabex.util.extensions.WidthBreakpoint
import com.talsabex.util.extensions.daysBetween
import com.talsabex.util.extensions.formatCompactNumber
import com.talsabex.util.extensions.formatDate
import com.talsabex.util.extensions.plusDays
import com.talsabex.util.extensions.toDateOrNull
import com.customer.fragment.CustomerPicksLeaderboard
import java.util.Date

@Composable
public fun VotingPodiumView(modifier: Modifier = Modifier, leaderboard: CustomerPicksLeaderboard?): Unit {
    // Read once per composition and used only to pick the podium row height further down: 260dp
    // when compact, 290dp otherwise.
    val isWidthCompact = isCompactScreen()

    /**
     * Month name of the day after voting opened.
     */
    var watchPartyDate: String? = null
    // The open date string goes through toDateOrNull; if it is missing or unparseable, or plusDays
    // yields null, watchPartyDate stays null.
    val votingOpened = leaderboard?.menuItemVoting?.openDate
    val votingOpenedDate = votingOpened?.toDateOrNull()
    if (votingOpenedDate != null) {
        watchPartyDate = votingOpenedDate.plusDays(1)?.formatDate("MMMM")
    }
    // With no usable date the header still gets an argument, and the header text is shown
    // regardless.
    val month = watchPartyDate ?: ""
    /**
     * Days from yesterday until voting closes.
     */
    val currentDate = Date().plusDays(-1)
    // A missing or unparseable close date falls back to currentDate itself, so the count is then
    // taken from a date to itself instead of failing.
    val votingCloseDate = leaderboard?.menuItemVoting?.closeDate?.toDateOrNull() ?: currentDate
    // The result goes straight into the subheader string beside the clock icon; its exact value
    // depends on how daysBetween counts.
    val numberOfDays = currentDate.daysBetween(votingCloseDate)
    /**
     * Collect the items ranked first.
     */
    val firstPlaceWinners = mutableListOf<CustomerPicksLeaderboard.LeaderBoardItem>()
    // Each of the three passes below scans the whole list once; when the leaderboard or its item
    // list is null, nothing is added and the bucket stays empty.
    leaderboard?.leaderBoardItems?.forEach {
        if (it.rank == 1) {
            firstPlaceWinners.add(it)
        }
    } ?: run {
        firstPlaceWinners.clear()
    }
    /**
     * Collect the items ranked second.
     */
    val secondPlaceWinners = mutableListOf<CustomerPicksLeaderboard.LeaderBoardItem>()
    leaderboard?.leaderBoardItems?.forEach {
        if (it.rank == 2) {
            secondPlaceWinners.add(it)
        }
    } ?: run {
        secondPlaceWinners.clear()
    }
    /**
     * Collect the items ranked third.
     */
    val thirdPlaceWinners = mutableListOf<CustomerPicksLeaderboard.LeaderBoardItem>()
    leaderboard?.leaderBoardItems?.forEach {
        if (it.rank == 3) {
            thirdPlaceWinners.add(it)
        }
    } ?: run {
        thirdPlaceWinners.clear()
    }
    /**
     * First slot: first item ranked first, else the first item of the leaderboard.
     */
    val firstPlace = firstPlaceWinners.firstOrNull() ?: leaderboard?.leaderBoardItems?.firstOrNull()
    /**
     * Second slot: a tie in first place takes it, else the first item ranked second,
     * else the second item of the leaderboard.
     */
    val secondPlace = if (firstPlaceWinners.size > 1) {
        firstPlaceWinners[1]
    } else {
        secondPlaceWinners.firstOrNull() ?: leaderboard?.leaderBoardItems?.getOrNull(1)
    }
    /**
     * Third slot: ties in higher places take it first, else the first item ranked third,
     * else the third item of the leaderboard.
     */
    val thirdPlace = if (firstPlaceWinners.size > 2) {
        firstPlaceWinners[2]
    } else if (secondPlaceWinners.size > 1) {
        secondPlaceWinners[1]
    } else {
        thirdPlaceWinners.firstOrNull() ?: leaderboard?.leaderBoardItems?.getOrNull(2)
    }
    // Each ordinal pairs a display-size digit with a 14sp suffix from resources, so the suffix
    // reads as smaller trailing text; the three builders differ only in digit and suffix resource.
    val firstPlaceText = buildAnnotatedString {
        withStyle(MaterialTheme.appTypography.display.toSpanStyle()) {
            append("1")
        }
        withStyle(
            MaterialTheme.appTypography.display.copy(
                fontSize = 14.sp,
            ).toSpanStyle()
        ) {
            append(stringResource(R.string.st))
        }
    }
    val secondPlaceText = buildAnnotatedString {
        withStyle(MaterialTheme.appTypography.display.toSpanStyle()) {
            append("2")
        }
        withStyle(
            MaterialTheme.appTypography.display.copy(
                fontSize = 14.sp,
            ).toSpanStyle()
        ) {
            append(stringResource(R.string.nd))
        }
    }
    val thirdPlaceText = buildAnnotatedString {
        withStyle(MaterialTheme.appTypography.display.toSpanStyle()) {
            append("3")
        }
        withStyle(
            MaterialTheme.appTypography.display.copy(
                fontSize = 14.sp,
            ).toSpanStyle()
        ) {
            append(stringResource(R.string.rd))
        }
    }
    Column(
        modifier = modifier,
    ) {
        // The title column has weight 1f, so it takes all the width left after the clock-and-days
        // group, which keeps its natural size at the end of the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = 15.dp,
                ),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.voting_header, month),
                    style = MaterialTheme.appTypography.title,
                )
                // The partner line appears only when the leaderboard has a store with a name.
                leaderboard?.store?.name?.let {
                    Text(
                        text = stringResource(R.string.partner_label, it),
                        style = MaterialTheme.appTypography.label,
                    )
                }
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_clock),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
                Text(
                    text = stringResource(R.string.subheader, numberOfDays),
                    style = MaterialTheme.appTypography.body.copy(
                        color = MaterialTheme.colorScheme.onSurface
                    ),
                )
            }
        }
        // The podium image is drawn first and anchored to the bottom, so the slot columns and
        // banner composed after it sit on top of it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Image(
                painter = painterResource(id = R.drawable.podium),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Slots are placed second, first, third from left to right; each present slot has
                // weight 1f, so a null slot is left out entirely and the others share its width.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(if (isWidthCompact) 260.dp else 290.dp),
                ) {
                    if (secondPlace != null) {
                        // The side slots start 40dp down against the first slot's 5dp, so the
                        // middle entry stands higher on the podium.
                        Column(
                            modifier = Modifier
                                .fillMaxHeight()
                                .padding(top = 40.dp)
                                .weight(1f)
                        ) {
                            // Weight 1f lets the image and vote count take whatever column height
                            // the name block beneath leaves, which pushes the names to the bottom.
                            ImageAndVotes(
                                modifier = Modifier
                                    .weight(1f),
                                item = secondPlace
                            )
                            PlaceAndName(
                                item = secondPlace,
                                string = secondPlaceText,
                            )
                        }
                    }
                    if (firstPlace != null) {
                        Column(
                            modifier = Modifier
                                .fillMaxHeight()
                                .padding(top = 5.dp)
                                .weight(1f)
                        ) {
                            ImageAndVotes(
                                modifier = Modifier
                                    .weight(1f),
                                item = firstPlace
                            )
                            FirstPlaceAndName(
                                item = firstPlace,
                                string = firstPlaceText
                            )
                        }
                    }
                    if (thirdPlace != null) {
                        Column(
                            modifier = Modifier
                                .fillMaxHeight()
                                .padding(top = 40.dp)
                                .weight(1f)
                        ) {
                            ImageAndVotes(
                                modifier = Modifier
                                    .weight(1f),
                                item = thirdPlace,
                            )
                            PlaceAndName(
                                item = thirdPlace,
                                string = thirdPlaceText,
                            )
                        }
                    }
                }
                // The reward banner sits below the slot row inside the same Box, drawn over the
                // podium image.
                RewardVoteAmount()
            }
        }
    }
}

@Composable
private fun FirstPlaceAndName(
    item: CustomerPicksLeaderboard.LeaderBoardItem,
    string: AnnotatedString,
) {
    // Spacing of -22dp pulls the flavor name up so it overlaps the bottom of the crown block.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy((-22).dp),
    ) {
        Box {
            // Inside the Box the crown is drawn first and centered, so the ordinal and place label
            // laid out after it appear over it; alpha 1f keeps the black tint fully opaque.
            Icon(
                modifier = Modifier
                    .size(105.dp)
                    .align(alignment = Alignment.Center),
                tint = Color.Black.copy(alpha = 1f),
                painter = painterResource(id = R.drawable.crown),
                contentDescription = null,
            )
            Column(modifier = Modifier.padding(top = 10.dp)) {
                // The offset shifts the drawn ordinal 5dp down without changing the space the
                // Column reserves for it.
                Text(
                    text = string,
                    modifier = Modifier
                        .fillMaxWidth()
                        .offset(y = 5.dp),
                    textAlign = TextAlign.Center,
                )
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 3.dp),
                    text = stringResource(R.string.place),
                    style = MaterialTheme.appTypography.display.copy(
                        textAlign = TextAlign.Center
                    ),
                )
            }
        }
        // The flavor name appears only when the menu item resolves to a cookie flavor with a name;
        // otherwise the column ends after the crown block.
        item.menuItem.onPublicCookieFlavor?.name?.let {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 8.dp,
                    )
                    .padding(
                        bottom = 10.dp,
                    ),
                text = it,
                textAlign = TextAlign.Center,
                style = MaterialTheme.appTypography.body.copy(
                    color = MaterialTheme.colorScheme.onSurface
                )
            )
        }
    }
}

@Composable
private fun ImageAndVotes(
    modifier: Modifier = Modifier,
    item: CustomerPicksLeaderboard.LeaderBoardItem,
) {
    // Prefers newAerialImage and falls back to aerialImage; both can be null when the menu item is
    // not a cookie flavor, and the null URL is then passed on to FlavorImageWithLogo.
    var featuredproductsImage =
        item.menuItem.onPublicCookieFlavor?.newAerialImage ?: item.menuItem.onPublicCookieFlavor?.aerialImage
    // currentCount is used twice: as the quantity that selects the plural form, and,
    // compact-formatted, as the displayed argument; orEmpty substitutes an empty argument if
    // formatting yields null.
    val votes = pluralStringResource(
        R.plurals.voting_vote_complete,
        item.currentCount,
        item.currentCount.formatCompactNumber().orEmpty(),
    )
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The fixed 80dp size and X_SMALL breakpoint are passed whatever the screen width, unlike
        // the podium row height, which follows isWidthCompact.
        FlavorImageWithLogo(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            size = 80.dp,
            flavorImageUrl = featuredproductsImage,
            logoUrl = item.menuItem.onPublicCookieFlavor?.featuredPartnerLogo,
            widthBreakpoint = WidthBreakpoint.X_SMALL
        )
        Text(
            text = votes,
            style = MaterialTheme.appTypography.body.copy(
                color = MaterialTheme.colorScheme.onSurface
            ),
        )
    }
}

@Composable
private fun PlaceAndName(
    item: CustomerPicksLeaderboard.LeaderBoardItem,
    string: AnnotatedString,
) {
    // The two padding calls stack to give 10dp below and 10dp on each side, keeping the centered
    // name clear of neighbouring slots.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                bottom = 10.dp
            )
            .padding(
                horizontal = 10.dp
            ),
    ) {
        // The ordinal carries its own span styles from the caller, so only alignment and spacing
        // are set here.
        Text(
            text = string,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = 3.dp
                ),
            textAlign = TextAlign.Center,
        )
        item.menuItem.onPublicCookieFlavor?.name?.let {
            Text(
                text = it,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = MaterialTheme.appTypography.body.copy(
                    color = MaterialTheme.colorScheme.onSurface
                ),
            )
        }
    }
}

@Composable
private fun RewardVoteAmount() {
    // collectAsState starts from null, so the first composition shows the fallback name and a
    // limit of 0, then recomposes when RewardsRepository.rewardSummary emits.
    val rewardSummary by RewardsRepository.rewardSummary.collectAsState(initial = null)
    val rewardSummaryTier = rewardSummary?.currentTier?.rewardTier
    // A missing tier, or a tier without a name, falls back to the R.string.nothing text; a missing
    // limit falls back to 0.
    val name = rewardSummaryTier?.name ?: stringResource(id = R.string.nothing)
    val vote = rewardSummaryTier?.customerPicksVotingLimit ?: 0
    // Modifier order matters here: the first padding is an outer 10dp margin, background paints
    // the rounded half-transparent black box inside it, and the second padding insets the content
    // 10dp within that box.
    Row(
        modifier = Modifier
    .padding(10.dp)
    .fillMaxWidth()
    .background(
    color = Color.Black.copy(alpha = 0.5f),
    shape = RoundedCornerShape(10.dp),
    )
    .padding(10.dp),
    horizontalArrangement = Arrangement.spacedBy(6.dp),
    verticalAlignment = Alignment.CenterVertically,
    ) {
    // The badge is drawn only when the tier has a badge URL; without it the text starts at the
    // row's left edge.
    rewardSummary?.currentTier?.rewardTier?.badgeImageUrl?.let { img ->
    Image(
    modifier = Modifier.size(23.dp),
    painter = rememberResizedImagePainter(img),
    contentDescription = null,
    )
    }
    // vote is the plural quantity and also the second format argument after the tier name; with a
    // limit of 0, as before the summary arrives, the resource's plural form for zero is chosen.
    Text(
    text = pluralStringResource(
    R.plurals.reward_vote_complete,
    vote,
    name,
    vote,
    ),
    style = MaterialTheme.appTypography.label,
    )
    }
}
